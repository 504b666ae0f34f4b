/*
 * Declares a View2 that receives a list of BrowseList.ContentBean and a Presenter typed on it
 * whose only request takes current and limit.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.BrowseList;

import java.util.List;

/**
 * 浏览记录
 */
public interface BrowseListContract {

    interface View2 extends BaseContract.View2 {
        void showBrowseList(List<BrowseList.ContentBean> data);
    }

    interface Presenter extends BaseContract.Presenter<View2> {

        void loadBrowseList(int current, int limit);
    }
}
