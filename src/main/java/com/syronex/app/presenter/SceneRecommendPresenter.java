/*
 * Drives three scene requests against the remote API for the attached RecommendContract view:
 * listing scenes, sending a scene with paging values, and loading recommendations for a scene.
 * Each method composes the view's bindToLife transformer and the shared scheduler transformer, and
 * treats only response code 1 as success. Stream errors are reported from the static
 * AppConstants.errorModel, and nothing is shown when it is null. The view must be attached before
 * any call, because bindToLife is invoked on it synchronously.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.RecommendContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class SceneRecommendPresenter extends BasePresenter<RecommendContract.View2> implements RecommendContract.Presenter {
    @Inject
    public SceneRecommendPresenter() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void getScenes() {
        // Takes no arguments; on success the whole data payload goes to showScenesList.
        ApiClient.createService(SyronexApi.class).getScenes().compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(baseResponse -> {
            if (baseResponse.getCode() != 1) {
                // Concatenating with "" makes the argument a String even when the message is null,
                // in which case the view shows the text null.
                view.showFaild("" + baseResponse.getMessage());
            } else {
                view.showScenesList(baseResponse.getData());
            }
        }, throwable -> {
            ErrorModel errorModel = AppConstants.errorModel;
            if (errorModel != null) {
                view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void fetchScene(int sceneId, int page, int pageSize) {
        // sceneId, page and pageSize are sent to the submitScene endpoint in that order.
        ApiClient.createService(SyronexApi.class).submitScene(sceneId, page, pageSize).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers()).subscribe(baseResponse -> {
            if (baseResponse.getCode() != 1) {
                view.showFaild("" + baseResponse.getMessage());
            } else {
                // A code-1 response's data is not read; success only tells the view to show its
                // empty recommendation state.
                view.showRecommendEmpty();
            }
        }, throwable -> {
            ErrorModel errorModel = AppConstants.errorModel;
            if (errorModel != null) {
                view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getRecommends(int sceneId, int pageSize) {
        // Only sceneId and pageSize are sent, with no page number, so each call asks for the same
        // first slice of the result.
        ApiClient.createService(SyronexApi.class).getRecommends(sceneId, pageSize).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers()).subscribe(recommendBaseResponse -> {
            if (recommendBaseResponse.getCode() != 1) {
                view.showFaild(recommendBaseResponse.getMessage());
            } else {
                // getData() is dereferenced before getContent(), so a code-1 response must carry a
                // page object; only its content list reaches showRecommend.
                view.showRecommend(recommendBaseResponse.getData().getContent());
            }
        }, throwable -> {
            ErrorModel errorModel = AppConstants.errorModel;
            if (errorModel != null) {
                view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
            }
        });
    }
}
