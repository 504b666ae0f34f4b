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
        void blockUser(int i);

        void loadUserPage(int page);

        void followUser(int i);

        void sortUsers(int sort);

        void reportUser(int i);

        void moveUser(int from, int to, int i);

        void searchUser(String key);

        void selectCategory(int i);

        void unfollowUser(int i);

        void filterUsers(int type);
    }
}
