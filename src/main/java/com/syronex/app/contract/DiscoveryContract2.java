package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.Discovery;

import java.util.List;

public interface DiscoveryContract2 {
    interface View2 extends BaseContract.View2 {
        void hideLoading6();

        void showContents(List<Discovery.ContentBean> list);

        void showEmpty();

        void showRefreshComplete();
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void loadPage(int str);

        void searchContent(String key);

        void submitReport(int targetType, int reason, int targetId, String content);

        void toggleFollow(int str);
    }
}
