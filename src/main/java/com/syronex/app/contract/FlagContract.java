/*
 * Pairs a view that has saved and settings callbacks with a presenter. The presenter loads
 * settings by an int and updates them with an int and three booleans.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;

public interface FlagContract {
    interface View2 extends BaseContract.View2 {
        void showSaved();

        void showSettings();
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void updateSettings(int view, boolean position, boolean isChecked, boolean i);

        void loadSettings(int value);
    }
}
