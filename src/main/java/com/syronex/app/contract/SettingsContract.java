/*
 * Declares a View2 with one no-argument callback and a Presenter typed on it that takes the old
 * password string, then the new one.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;

public interface SettingsContract {

    interface View2 extends BaseContract.View2 {

        void showPasswordChanged();
    }

    interface Presenter extends BaseContract.Presenter<View2> {

        void changePassword( String oldPassword,  String newPassword);
    }
}
