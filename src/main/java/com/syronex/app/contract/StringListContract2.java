/*
 * Has the same string-list shape as StringListContract, but the presenter loads by page, pageSize
 * and state.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;

import java.util.List;

public interface StringListContract2 {
    interface View2 extends BaseContract.View2 {
        void showStringPage(List<String> strings);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void loadStringPage(int page, int pageSize, int state);
    }
}
