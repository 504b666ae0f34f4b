/*
 * Declares a view that shows a list of Discovery.ContentBean with loading, error and empty states.
 * Its presenter fetches fresh pages by from and to, and it also acts on single items.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.Discovery;

import java.util.List;

public interface DiscoveryListContract2 {
    interface View2 extends BaseContract.View2 {
        void showError();

        void hideLoading4();

        void showLoading4();

        /**
         * Unlike DiscoveryContract, finishLoadMore and finishRefresh are abstract here, so every
         * implementation must supply both.
         */
        void finishLoadMore();

        void finishRefresh();

        void showEmptyView();

        void showDiscoveries(List<Discovery.ContentBean> contentBeans);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void unfollowBuddy(int position);

        void cancelThumbsUp(int position);

        void closeActivity(String key);

        void fetchFreshDiscoveries(int from, int to);

        void joinClub(int position);

        void exitClub(int position);

        void thumbsUp(int tab);
    }
}
