/*
 * Pairs a view that receives a list of HotContent.ContentBean with a presenter that loads that
 * list by pageIndex, pageSize and a category string.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.HotContent;

import java.util.List;

public interface HotContentContract {
    interface View2 extends BaseContract.View2 {
        void showHotContent(List<HotContent.ContentBean> contentBeans);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void loadHotContent(int pageIndex, int pageSize, String category);
    }
}
