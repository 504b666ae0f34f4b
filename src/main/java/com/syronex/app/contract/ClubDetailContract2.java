/*
 * Pairs a view that displays a ClubDetailInfo with a presenter that loads one by an int id.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.ClubDetailInfo;

public interface ClubDetailContract2 {
    interface View2 extends BaseContract.View2 {
        void showClubDetail(ClubDetailInfo clubDetailInfo);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void loadClubDetail(int id);
    }
}
