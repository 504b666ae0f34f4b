/*
 * Serves a discovery and profile screen with nine independent SyronexApi requests: thumbs-up and
 * its cancel, follow and unfollow, a summary fetch, an avatar upload, a paged discovery list,
 * closeActivity by keyword, and joinClub. Each builds a fresh service, wraps the call in the
 * view's bindToLife and RxSchedulers.applySchedulers, and treats response code 1 as the only
 * success. Each method signals success through its own view callback, and those callback names do
 * not describe the request, so the pairing noted on each method is what the view must handle. The
 * view from BasePresenter must be attached before any method is called.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.DiscoveryContract;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfilePresenter4 extends BasePresenter<DiscoveryContract.View2> implements DiscoveryContract.Presenter {
    @Inject
    public ProfilePresenter4() {
    }

    @Override
    @SuppressLint("CheckResult")
    public void thumbsUp(int id) {
        // Success is signalled only by hideLoading2; the opposite request, cancelThumbsUp, signals
        // success with showLoading2.
        ApiClient.createService(SyronexApi.class)
                .thumbsUp(id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    // Any code but 1 passes the server message to showFaild and calls nothing
                    // else.
                    if (data.getCode() != 1)
                        view.showFaild(data.getMessage());
                    else
                        view.hideLoading2();
                }, throwable -> {
                    // As in every method here except fetchSummary, a failed call shows the shared
                    // AppConstants.errorModel message, or the fixed fallback text when that
                    // message is blank, and shows nothing when errorModel is null.
                    if (AppConstants.errorModel != null)
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                });
    }

    @Override
    @SuppressLint("CheckResult")
    public void fetchSummary() {
        ApiClient.createService(SyronexApi.class)
                .fetchSummary()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1)
                        view.showFaild(data.getMessage());
                    else {
                        // The summary payload goes to getCommonSummarySuccess unchanged.
                        view.getCommonSummarySuccess(data.getData());
                    }
                }, throwable -> {
                    // The only method here that reacts when AppConstants.errorModel is null: the
                    // view gets showRetry instead of nothing; with a model present the usual
                    // message is shown.
                    if (AppConstants.errorModel == null) {
                        view.showRetry();
                    } else {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @Override
    @SuppressLint("CheckResult")
    public void followItem(int id) {
        ApiClient.createService(SyronexApi.class)
                .followBuddy(id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    // followItem sends followBuddy with the id and signals success through
                    // finishLoadMore; unfollowBuddy mirrors it and signals with finishRefresh.
                    if (data.getCode() != 1)
                        view.showFaild(data.getMessage());
                    else
                        view.finishLoadMore();
                }, throwable -> {
                    if (AppConstants.errorModel != null)
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                });
    }

    @Override
    @SuppressLint("CheckResult")
    public void setProfileAvatar(String url) {
        // showLoading runs before the file is wrapped, and each subscriber branch below calls
        // hideLoading to clear it.
        view.showLoading();
        File file = new File(url);
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The path becomes one multipart part under the form field "backImg", named by its last
        // path segment, so /tmp/me.jpg is sent as me.jpg; the file content is read only when the
        // request body is written.
        MultipartBody.Part photo = MultipartBody.Part.createFormData("backImg", file.getName(), photoRequestBody);
        ApiClient.createService(SyronexApi.class)
                .setProfileAvatar(photo)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        view.hideLoading();
                        view.showFaild(data.getMessage());
                    } else {
                        // Success is signalled by showNoMore, called before hideLoading.
                        view.showNoMore();
                        view.hideLoading();
                    }
                }, throwable -> {
                    view.hideLoading();
                    if (AppConstants.errorModel != null)
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                });
    }

    @Override
    @SuppressLint("CheckResult")
    public void getDiscoveryPage(int id, int seqNo) {
        ApiClient.createService(SyronexApi.class)
                .getDiscoveryPage(id, seqNo)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    // id and seqNo go to the API as given; on success only the content list of the
                    // returned page reaches showDiscoveryList.
                    if (data.getCode() != 1)
                        view.showFaild(data.getMessage());
                    else
                        view.showDiscoveryList(data.getData().getContent());
                }, throwable -> {
                    if (AppConstants.errorModel != null)
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                });
    }

    @Override
    @SuppressLint("CheckResult")
    public void closeActivity(String keyword) {
        ApiClient.createService(SyronexApi.class)
                .closeActivity(keyword)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    // The keyword is passed through unchanged, and success is signalled with
                    // showEmptyView.
                    if (data.getCode() != 1)
                        view.showFaild(data.getMessage());
                    else
                        view.showEmptyView();
                }, throwable -> {
                    if (AppConstants.errorModel != null)
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                });
    }

    @Override
    @SuppressLint("CheckResult")
    public void cancelThumbsUp(int id) {

        ApiClient.createService(SyronexApi.class)
                .cancelThumbsUp(id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1)
                        view.showFaild(data.getMessage());
                    else
                        view.showLoading2();
                }, throwable -> {
                    if (AppConstants.errorModel != null)
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                });
    }

    @Override
    @SuppressLint("CheckResult")
    public void unfollowBuddy(int id) {
        ApiClient.createService(SyronexApi.class)
                .unfollowBuddy(id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1)
                        view.showFaild(data.getMessage());
                    else
                        view.finishRefresh();
                }, throwable -> {
                    if (AppConstants.errorModel != null)
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                });
    }

    @Override
    @SuppressLint("CheckResult")
    public void joinClub(int id) {

        ApiClient.createService(SyronexApi.class)
                .joinClub(id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                            // On failure a fixed log line is written before the server message is
                            // shown; on success showError is the signal this method uses.
                            if (data.getCode() != 1) {
                                LogUtil.e("提交失败");
                                view.showFaild(data.getMessage());
                            } else
                                view.showError();
                        },
                        error -> {
                            if (AppConstants.errorModel != null)
                                view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                        });
    }
}
