/*
 * Declares a paged discovery view and its presenter. The view receives a list of
 * Discovery.ContentBean and a UserInfo summary, along with loading, empty, retry, error and
 * no-more states.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.Discovery;
import com.syronex.app.model.UserInfo;

import java.util.List;

public interface DiscoveryContract {
    interface View2 extends BaseContract.View2 {
        void showNoMore();

        void showError();

        void hideLoading2();

        void showLoading2();

        /**
         * finishLoadMore and finishRefresh have empty default bodies, so an implementation needs
         * to override them only when it acts at the end of a load.
         */
        default void finishLoadMore() {}

        default void finishRefresh() {}

        void showRetry();

        void showEmptyView();

        void getCommonSummarySuccess(UserInfo userInfo);

        void showDiscoveryList(List<Discovery.ContentBean> list);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void fetchSummary();

        void joinClub(int i);

        void setProfileAvatar(String item);

        void followItem(int i);

        void getDiscoveryPage(int from, int to);

        void cancelThumbsUp(int position);

        void thumbsUp(int i);

        void closeActivity(String s);

        void unfollowBuddy(int id);
    }
}
