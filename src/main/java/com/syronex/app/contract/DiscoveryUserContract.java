/*
 * Declares a view that receives a UserInfo and a list of Discovery.ContentBean, along with
 * followed, unfollowed, empty, no-more and loading states. Its presenter offers paging, follow,
 * like, thumbs-up and club requests.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.Discovery;
import com.syronex.app.model.UserInfo;

import java.util.List;

public interface DiscoveryUserContract {
    interface View2 extends BaseContract.View2 {
        void showFollowed();

        void showNoMore();

        void showClubDk();

        void hideLoading3();

        void showLoading3();

        void finishLoadMore();

        void finishRefresh();

        void showUnfollowed();

        void showEmptyView();

        void showUserInfo(UserInfo userInfo);

        void showUserList(List<Discovery.ContentBean> list);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void unfollowBuddy(int i);

        void loadUserPage(int page);

        void cancelThumbsUp(int i);

        void dislikeBuddy(int sort);

        void followBuddy(int i);

        /**
         * fetchUserDiscoveries takes a third int, i, in addition to the from and to pair that
         * DiscoveryListContract2 uses.
         */
        void fetchUserDiscoveries(int from, int to, int i);

        void closeActivity(String key);

        void thumbsUp(int i);

        void joinClub(int i);

        void likeBuddy(int type);
    }
}
