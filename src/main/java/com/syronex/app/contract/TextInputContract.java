/*
 * Declares a View2 with one no-argument callback and a Presenter typed on it that checks a content
 * string.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;

public interface TextInputContract {

    interface View2 extends BaseContract.View2 {
        void showInputError();
    }

    interface Presenter extends BaseContract.Presenter<View2> {


        void checkInput(String content);
    }
}
