/*
 * Pairs a view that shows a list of strings with a presenter that loads that list by index, num
 * and type.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;

import java.util.List;

public interface StringListContract {
    interface View2 extends BaseContract.View2 {
        void showStrings(List<String> strings);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void loadStrings(int index, int num, int type);
    }
}
