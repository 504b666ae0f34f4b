/*
 * Pairs a view that has one argument-free callback, showAction, with a presenter whose loadAction
 * also takes no arguments.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;

public interface SimpleActionContract {
    interface View2 extends BaseContract.View2 {
        void showAction();
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void loadAction();
    }
}
