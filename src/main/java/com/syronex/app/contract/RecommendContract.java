/*
 * Declares a view that shows a list of Recommend.ContentBean, a list of Scene.DataBean, or an
 * empty recommend state. Its presenter pages recommends, loads scenes, and fetches a scene by
 * pageIndex, pageSize and column.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.Recommend;
import com.syronex.app.model.Scene;

import java.util.List;

public interface RecommendContract {
    interface View2 extends BaseContract.View2 {
        void showRecommendEmpty();

        void showScenesList(List<Scene.DataBean> dataBeans);

        void showRecommend(List<Recommend.ContentBean> contentBeans);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void getRecommends(int page, int pageSize);

        void getScenes();

        void fetchScene(int pageIndex, int pageSize, int column);
    }
}
