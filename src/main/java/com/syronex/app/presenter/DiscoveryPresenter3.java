/*
 * Sends the discovery screen's one-shot requests (thumbs-up and its cancel, following,
 * unfollowing, liking and disliking a buddy, closing an activity, joining a club, and loading a
 * user's summary and paged discoveries) and reports each outcome to the DiscoveryUserContract
 * view. Every method builds a fresh SyronexApi service via ApiClient, applies the view's
 * bindToLife transformer and the shared RxSchedulers, and subscribes with two callbacks. A
 * response code other than 1 shows the server message through showFaild; success calls one view
 * method that differs per request, and most of them pass no payload. Transport errors are reported
 * from the shared static AppConstants.errorModel rather than from the throwable, and what happens
 * when that model is null varies by method.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.DiscoveryUserContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class DiscoveryPresenter3 extends BasePresenter<DiscoveryUserContract.View2> implements DiscoveryUserContract.Presenter {

    /**
     * Empty injectable constructor; the inherited view must be set before any request method runs,
     * because each one calls view.bindToLife() while building its chain.
     */
    @Inject
    public DiscoveryPresenter3() {
    }

    /**
     * CheckResult is suppressed because every subscribe in this class drops its Disposable; none
     * of these requests can be cancelled from the presenter.
     */
    @SuppressLint("CheckResult")
    @Override
    public void thumbsUp(int categoryId) {
        ApiClient.createService(SyronexApi.class)
                .thumbsUp(categoryId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        // Failed
                        view.showFaild(data.getMessage());
                        return;
                    }
                    // A successful thumbs-up is signalled to the view only through hideLoading3;
                    // the response data is not read.
                    view.hideLoading3();
                }, throwable -> {
                    // The error text comes from AppConstants.errorModel with a fixed fallback when
                    // its message is empty; a null model means the view gets no callback for this
                    // failure.
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });

    }

    @SuppressLint("CheckResult")
    @Override
    public void cancelThumbsUp(int discoveryId) {
        ApiClient.createService(SyronexApi.class)
                .cancelThumbsUp(discoveryId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        // Failed
                        view.showFaild(data.getMessage());
                        return;
                    }
                    // A successful cancel calls showLoading3, the opposite call to the one
                    // thumbsUp makes, again without reading response data.
                    view.showLoading3();
                }, throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });

    }

    @SuppressLint("CheckResult")
    @Override
    public void followBuddy(int buddyId) {
        ApiClient.createService(SyronexApi.class)
                .followBuddy(buddyId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        // Failed
                        view.showFaild(data.getMessage());
                        return;
                    }
                    // A successful follow is reported through finishLoadMore, with no payload.
                    view.finishLoadMore();
                }, throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });

    }

    @SuppressLint("CheckResult")
    @Override
    public void loadUserPage(int userId) {
        ApiClient.createService(SyronexApi.class)
                .fetchUserSummary(userId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        // Failed
                        view.showFaild(data.getMessage());
                        return;
                    }
                    // The user summary payload is handed to showUserInfo as received.
                    view.showUserInfo(data.getData());
                }, throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    // A null errorModel here calls showNoMore, so unlike most handlers in this
                    // class the view still gets a callback when no error text is available.
                    if (errorModel == null) {
                        view.showNoMore();
                        return;
                    }
                    view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void fetchUserDiscoveries(int userId, int page, int pageSize) {
        // page and pageSize are sent unchanged; no range or zero check is done here.
        ApiClient.createService(SyronexApi.class)
                .fetchUserDiscoveries(userId, page, pageSize)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        // Failed
                        view.showFaild(data.getMessage());
                        return;
                    }
                    // Only the content list inside the page payload is forwarded; the rest of the
                    // page object is not passed to the view.
                    view.showUserList(data.getData().getContent());
                }, throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    // A null errorModel ends the handler silently, so a failed page load leaves
                    // the view with no callback at all.
                    if (errorModel == null) {
                        return;
                    }
                    view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void dislikeBuddy(int activityId) {
        ApiClient.createService(SyronexApi.class)
                .dislikeBuddy(activityId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        // Failed
                        view.showFaild(data.getMessage());
                        return;
                    }
                    // A successful dislike is reported through showFollowed, with no payload.
                    view.showFollowed();
                }, throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void likeBuddy(int activityId) {
        ApiClient.createService(SyronexApi.class)
                .likeBuddy(activityId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        // Failed
                        view.showFaild(data.getMessage());
                        return;
                    }
                    // A successful like is reported through showUnfollowed, with no payload.
                    view.showUnfollowed();
                }, throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void closeActivity(String activityId) {
        ApiClient.createService(SyronexApi.class)
                .closeActivity(activityId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        // Failed
                        view.showFaild(data.getMessage());
                        return;
                    }
                    view.showEmptyView();
                }, throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void unfollowBuddy(int activityId) {
        ApiClient.createService(SyronexApi.class)
                .unfollowBuddy(activityId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        // Failed
                        view.showFaild(data.getMessage());
                        return;
                    }
                    // A successful unfollow calls finishRefresh, with no payload.
                    view.finishRefresh();
                }, throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void joinClub(int userId) {
        // userId is passed unchanged as joinClub's only argument.
        ApiClient.createService(SyronexApi.class)
                .joinClub(userId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        // joinClub is the one method in this class that also writes a fixed error
                        // line through LogUtil.e before showing the server message.
                        LogUtil.e("提交失败");
                        view.showFaild(data.getMessage());
                        return;
                    }
                    // Success calls showClubDk without passing response data.
                    view.showClubDk();
                }, throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }
}
