/*
 * Declares a View2 with follow and unfollow callbacks that each take a custId int, plus a
 * Fan.ContentBean list callback. It also declares a Presenter typed on it.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.Fan;

import java.util.List;

/**
 * 粉丝列表
 */
public interface FanListContract {

    interface View2 extends BaseContract.View2 {
        void showFollowResult(int custId);

        void showUnfollowResult(int custId);

        void showFanList(List<Fan.ContentBean> data);
    }

    interface Presenter extends BaseContract.Presenter<View2> {

        /**
         * Like every request in this Presenter, this one takes exactly two ints.
         */
        void fetchFollowing( int custId,  int custId1);

        void unfollowFan( int custId,  int custId1);

        void followBuddy( int viewCount,  int shareCount);
    }
}
