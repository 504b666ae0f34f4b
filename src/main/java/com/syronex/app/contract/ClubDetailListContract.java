/*
 * Declares a View2 that receives ClubDetail.ContentBean items and a Presenter typed on it that
 * requests them by clubId, current and limit.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.ClubDetail;

import java.util.List;

/**
 * 社团会员详情合约层
 */
public interface ClubDetailListContract {

    interface View2 extends BaseContract.View2 {

        void showClubDetails(List<ClubDetail.ContentBean> data);
    }

    interface Presenter extends BaseContract.Presenter<View2> {

        void loadClubDetails( int clubId,  int current,  int limit);
    }
}
