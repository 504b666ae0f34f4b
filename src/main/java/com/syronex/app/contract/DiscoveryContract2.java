/*
 * Declares the view and presenter pair for a discovery list. The presenter takes fetch, thumbs-up,
 * cancel and close requests, and the view answers with contents, an empty state, a finished
 * refresh or a hidden loader.
 */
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
        void thumbsUp(int str);

        void closeActivity(String key);

        void fetchTaskDiscoveries(int targetType, int reason, int targetId, String content);

        void cancelThumbsUp(int str);
    }
}
