/*
 * Follows the same load-and-refresh shape for NoticeReward.ContentBean lists. Alongside the list
 * callback, showRewardState takes a boolean isEnd.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.NoticeReward;

import java.util.List;

public interface NoticeRewardContract {
    interface View2 extends BaseContract.View2 {
        void showRewards(List<NoticeReward.ContentBean> list);

        void showRewardState(boolean isEnd);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void refreshRewards();

        void loadRewards(int page, int pageSize);
    }
}
