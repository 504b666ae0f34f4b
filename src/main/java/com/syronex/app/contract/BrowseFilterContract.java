/*
 * Declares a View2 that receives BrowseList.ContentBean items and a Presenter typed on it whose
 * single request takes a string type, then labelId, limit and topicId.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.BrowseList;

import java.util.List;

public interface BrowseFilterContract {

    interface View2 extends BaseContract.View2 {
        void showBrowseItems(List<BrowseList.ContentBean> data);
    }

    interface Presenter extends BaseContract.Presenter<View2> {

        void loadBrowseByType( String type,  int labelId,  int limit,  int topicId);
    }
}
