/*
 * Pairs a view that receives a list of BrowseList.ContentBean with a presenter that requests that
 * list by pageIndex and pageSize.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.BrowseList;

import java.util.List;

public interface BrowseListContract2 {
    interface View2 extends BaseContract.View2 {
        void showBrowseList(List<BrowseList.ContentBean> contentBeans);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void loadBrowseList(int pageIndex, int pageSize);
    }
}
