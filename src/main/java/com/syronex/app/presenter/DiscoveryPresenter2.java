/*
 * Backs a DiscoveryContract2.View2 with four independent requests: a discovery feed, liking a
 * club, unliking it, and closing an activity by keyword. Each call builds its own SyronexApi
 * service and Rx chain, so calls share only the view and the static AppConstants.errorModel read
 * on failure. Only response code 1 counts as success. Every other code sends the server message to
 * showFaild, and each success is routed to a different view callback.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.DiscoveryContract2;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class DiscoveryPresenter2 extends BasePresenter<DiscoveryContract2.View2> implements DiscoveryContract2.Presenter {

    @Inject
    public DiscoveryPresenter2(){

    }

    @Override
    @SuppressLint("CheckResult")
    public void fetchTaskDiscoveries(int offset, int distance, int scope, String privacy) {
        // offset, distance, scope and privacy are forwarded unchanged. On success only the content
        // list of the response data reaches showContents.
        ApiClient.createService(SyronexApi.class).fetchTaskDiscoveries(offset, distance, scope, privacy)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        view.showFaild(response.getMessage());
                    } else {
                        view.showContents(response.getData().getContent());
                    }
                }, error -> {
                    // Failure text comes from AppConstants.errorModel, not from the throwable. A
                    // null model leaves the view without any callback, and an empty message
                    // becomes the fixed fallback text.
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void thumbsUp(int clubId) {
        ApiClient.createService(SyronexApi.class).thumbsUp(clubId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        view.showFaild(response.getMessage());
                    } else {
                        // A successful like is reported through hideLoading6, and the response
                        // data is not read.
                        view.hideLoading6();
                    }
                }, error -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @Override
    @SuppressLint("CheckResult")
    public void cancelThumbsUp(int clubId) {
        ApiClient.createService(SyronexApi.class).cancelThumbsUp(clubId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        view.showFaild(response.getMessage());
                    } else {
                        // A successful unlike is reported through showRefreshComplete, a different
                        // callback from the one a like uses.
                        view.showRefreshComplete();
                    }
                }, error -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void closeActivity(String keyword) {
        ApiClient.createService(SyronexApi.class).closeActivity(keyword)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        view.showFaild(response.getMessage());
                    } else {
                        // A successful close is reported through showEmpty, and the response data
                        // is not read.
                        view.showEmpty();
                    }
                }, error -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }
}
