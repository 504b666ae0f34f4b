/*
 * Pairs a view that shows a list of strings with a presenter whose handleAction takes three ints:
 * i, view and code.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;

import java.util.List;

public interface SimpleListContract {
    interface View2 extends BaseContract.View2 {
        void showItems(List<String> strings);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void handleAction(int i, int view, int code);
    }
}
