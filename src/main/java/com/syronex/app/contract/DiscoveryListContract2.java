package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.Discovery;

import java.util.List;

public interface DiscoveryListContract2 {
    interface View2 extends BaseContract.View2 {
        void showError();

        void hideLoading4();

        void showLoading4();

        void finishLoadMore();

        void finishRefresh();

        void showEmptyView();

        void showDiscoveries(List<Discovery.ContentBean> contentBeans);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void shareDiscovery(int position);

        void cancelThumbsUp(int position);

        void searchDiscovery(String key);

        void moveDiscovery(int from, int to);

        void joinClub(int position);

        void deleteDiscovery(int position);

        void thumbsUp(int tab);
    }
}
