/*
 * Declares a View2 that receives ClubDetail.ContentBean items and a Presenter typed on it. Its
 * request takes the same clubId, current and limit as ClubDetailListContract's request.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.ClubDetail;

import java.util.List;

/**
 * 社团会员合约层
 */
public interface ClubMemberContract {

    interface View2 extends BaseContract.View2 {


        void showClubMemberList(List<ClubDetail.ContentBean> data);
    }

    interface Presenter extends BaseContract.Presenter<View2> {


        void loadClubMemberPage( int clubId,  int current,  int limit);
    }
}
