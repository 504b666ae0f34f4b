/*
 * Declares a View2 with two no-argument result callbacks and two list callbacks, one for
 * Discovery.ContentBean and one for Discoveract.ContentBean. It also declares a Presenter typed on
 * that View2 with four requests.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.Discoveract;
import com.syronex.app.model.Discovery;

import java.util.List;

/**
 * 发现每个卡片的点赞等
 */
public interface DiscoveryItemContract {

    interface View2 extends BaseContract.View2 {

        void showLikeResult();

        void showCommentResult();

        void showFeedItems(List<Discovery.ContentBean> data);

        void showActivityItems(List<Discoveract.ContentBean> data);
    }

    interface Presenter extends BaseContract.Presenter<View2> {


        void likeFeed( int id);

        void fetchDiscoverActs( int discoveryId,  int pk,  String content);

        /**
         * Takes the same argument types as fetchDiscoverActs, plus one trailing String.
         */
        void fetchDiscoveriesByTab( int discoveryId,  int pk,  String content,  String codeName);

        void cancelThumbsUp( int discoveryId);
    }
}
