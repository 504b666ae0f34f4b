/*
 * Declares a View2 that receives a whole ClubList and a Presenter typed on it with a single
 * five-argument request.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.ClubList;

/**
 * 社团列表合约层
 */
public interface ClubListContract {

    interface View2 extends BaseContract.View2 {

        void showClubList(ClubList clubListPk);
    }

    interface Presenter extends BaseContract.Presenter<View2> {

        /**
         * clubLabelId is a boxed Integer, so callers may pass null for it. They cannot do that for
         * the two int arguments.
         */
        void loadClubList(int shareCount, int viewCount,Integer clubLabelId,String searchWord,String searchArea);
    }
}
