/*
 * Declares a View2 with one no-argument callback and a Presenter typed on it that submits a
 * realName string.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;

public interface RealNameContract {

    interface View2 extends BaseContract.View2 {

        void showRealNameSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View2> {


        void submitRealName(String realName);
    }
}
