/*
 * Declares a View2 and a Presenter typed on that View2. The View2 has seven no-argument result
 * callbacks and two list callbacks, one for Discovery.ContentBean and one for
 * Discoveract.ContentBean. The Presenter has nine requests, most of which take a single int.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.Discoveract;
import com.syronex.app.model.Discovery;

import java.util.List;

/**
 * 发现中各类流
 */
public interface DiscoveryFeedContract {

    interface View2 extends BaseContract.View2 {
        void showDeleteSuccess();
        void showLikeSuccess();
        void showPraiseSuccess();
        void showCollectSuccess();
        void showShareSuccess();
        void showFollowSuccess();
        void showCommentSuccess();
        void showFeedList(List<Discovery.ContentBean> items);
        void showActivityList(List<Discoveract.ContentBean> items);
    }

    /**
     * Adds nothing to View2. Because the Presenter is typed on View2, an implementation of either
     * interface can be passed to it.
     */
    interface View extends View2 {
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void loadFeed(int current, int limit, int discoveryId);
        void closeActivity(String timeSearchWord);
        void thumbsUp(int providerId);
        /**
         * Takes the same parameter types, two ints and a String, as DiscoveryItemContract's method
         * of the same name.
         */
        void fetchDiscoverActs(int constId, int showFakeLevelId, String content);
        /**
         * Matches DiscoveryItemContract's fetchDiscoveriesByTab in types: two ints, then two
         * Strings.
         */
        void fetchDiscoveriesByTab(int id, int custId, String content, String parentName);
        void cancelThumbsUp(int id);
        void joinClub(int id);
        void unfollowBuddy(int id);
        void followAuthor(int custId);
    }
}
