/*
 * Declares two view callbacks that each take a list of BrowseList.ContentBean, one for loaded
 * items and one for refreshed items, and matching presenter requests that take index and num.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.BrowseList;

import java.util.List;

public interface BrowseContract {
    interface View2 extends BaseContract.View2 {
        void showLoaded(List<BrowseList.ContentBean> contentBeans);

        void showRefreshed(List<BrowseList.ContentBean> contentBeans);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void showBrowseItems(int index, int num);

        void refreshBrowseItems(int index, int num);
    }
}
