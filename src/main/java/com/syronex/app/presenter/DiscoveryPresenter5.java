/*
 * Runs the discovery-list actions as single network calls: likes, club membership, unfollow, list
 * loading and closing an activity. Each result goes back to the attached view. Every method uses
 * the same chain: build the SyronexApi service, bind it to the view's lifecycle, apply the shared
 * schedulers, then branch on the response code. Code 1 triggers a callback specific to that
 * method, and any other code passes the server message to showFaild. The view must be attached
 * before any call.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.DiscoveryListContract2;
import com.syronex.app.http.ApiClient;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

/**
 * @Description 发现列表
 */
public class DiscoveryPresenter5 extends BasePresenter<DiscoveryListContract2.View2> implements DiscoveryListContract2.Presenter {
    @Inject
    public DiscoveryPresenter5() {
        super();
    }

    /**
     * 点赞
     * @param discoveryId
     */
    @SuppressLint("CheckResult")
    @Override
    public void thumbsUp(int discoveryId) {
        // On code 1 only hideLoading4 is called, with no data, so the view has to update the like
        // state itself from that callback.
        ApiClient.createService(SyronexApi.class).thumbsUp(discoveryId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        view.showFaild(response.getMessage());
                    } else {
                        view.hideLoading4();
                    }
                }, error -> {
                    // Errors read the shared AppConstants.errorModel rather than the throwable
                    // passed in, so the text shown comes from whatever last set that field.
                    // Nothing is shown when errorModel is null.
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    /**
     * 取消点赞
     * @param discoveryId
     */
    @SuppressLint("CheckResult")
    @Override
    public void cancelThumbsUp(int discoveryId) {
        // The success callback here is showLoading4, the counterpart of thumbsUp's hideLoading4.
        // The view tells like and unlike apart only by which of the two arrives.
        ApiClient.createService(SyronexApi.class).cancelThumbsUp(discoveryId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        view.showFaild(response.getMessage());
                    } else {
                        view.showLoading4();
                    }
                }, error -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    /**
     * 加入俱乐部
     * @param discoveryId
     */
    @SuppressLint("CheckResult")
    @Override
    public void joinClub(int discoveryId) {
        ApiClient.createService(SyronexApi.class).joinClub(discoveryId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        // Failures are also logged with a fixed message before the server's text
                        // is shown. On code 1 the view receives showError, which is this method's
                        // success signal.
                        LogUtil.e("提交失败");
                        view.showFaild(response.getMessage());
                    } else {
                        view.showError();
                    }
                }, error -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    /**
     * 取消关注
     * @param discoveryId
     */
    @SuppressLint("CheckResult")
    @Override
    public void unfollowBuddy(int discoveryId) {
        ApiClient.createService(SyronexApi.class).unfollowBuddy(discoveryId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        view.showFaild(response.getMessage());
                    } else {
                        // On code 1, finishRefresh is the only signal the view gets that the
                        // unfollow completed.
                        view.finishRefresh();
                    }
                }, error -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    /**
     * 加载发现列表
     *
     * @param discoveryId
     */
    @SuppressLint("CheckResult")
    @Override
    public void fetchFreshDiscoveries(int discoveryId, int type) {
        // discoveryId and type are forwarded unchanged. On success only the content of the
        // returned data reaches showDiscoveries, and no other field of it is passed on. A code-1
        // response with null data would throw a NullPointerException inside this handler.
        ApiClient.createService(SyronexApi.class).fetchFreshDiscoveries(discoveryId, type)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        view.showFaild(response.getMessage());
                    } else {
                        view.showDiscoveries(response.getData().getContent());
                    }
                }, error -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    /**
     * 关闭活动
     * @param discoveryId
     */
    @SuppressLint("CheckResult")
    @Override
    public void closeActivity(String discoveryId) {
        // Unlike the other actions, this one takes the id as a String and passes it through as is.
        // Success is signalled by showEmptyView.
        ApiClient.createService(SyronexApi.class).closeActivity(discoveryId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        view.showFaild(response.getMessage());
                    } else {
                        view.showEmptyView();
                    }
                }, error -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    /**
     * 退出俱乐部
     * @param discoveryId
     */
    @SuppressLint("CheckResult")
    @Override
    public void exitClub(int discoveryId) {
        // On code 1 the view gets finishLoadMore as the sign that leaving the club worked.
        ApiClient.createService(SyronexApi.class).exitClub(discoveryId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        view.showFaild(response.getMessage());
                    } else {
                        view.finishLoadMore();
                    }
                }, error -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

}
