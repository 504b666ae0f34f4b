/*
 * Serves a user summary view with two requests. loadSummary fetches the summary and passes its
 * data to getCommonSummarySuccess. loadSummaryById uploads a local image under the form field
 * "backImg" through setProfileAvatar, showing a loading indicator while it runs. Both treat code 1
 * as success, show the server message for other codes, and show the shared AppConstants.errorModel
 * message, or "数据错误", for thrown errors.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.UserSummaryContract2;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SummaryPresenter extends BasePresenter<UserSummaryContract2.View2> implements UserSummaryContract2.Presenter {

    @Inject
    public SummaryPresenter() {

    } @SuppressLint("CheckResult") @Override public void loadSummary() {
        // No loading indicator is shown for this request, unlike loadSummaryById.
        ApiClient.createService(SyronexApi.class).fetchSummary()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(jsonObjectBaseResponse -> {
                    if (jsonObjectBaseResponse.getCode() != 1) {
                        view.showFaild(jsonObjectBaseResponse.getMessage());
                        return;
                    }
                    view.getCommonSummarySuccess(jsonObjectBaseResponse.getData());
                }, throwable -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadSummaryById(String url) {
        // The indicator is shown before the request is built, so each of the three outcome paths
        // below must call hideLoading, and each one does.
        view.showLoading();
        // The url argument is used as a filesystem path. The file is read only when the request
        // body is written.
        File file = new File(url);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("backImg", file.getName(), requestFile);
        ApiClient.createService(SyronexApi.class).setProfileAvatar(body)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(jsonObjectBaseResponse -> {
                    if (jsonObjectBaseResponse.getCode() != 1) {
                        // On this path hideLoading runs before showFaild, whereas on success it
                        // runs after showSummaryEmpty.
                        view.hideLoading();
                        view.showFaild(jsonObjectBaseResponse.getMessage());
                        return;
                    }
                    // The response data is ignored: success only calls showSummaryEmpty.
                    view.showSummaryEmpty();
                    view.hideLoading();
                }, throwable -> {
                    // hideLoading runs even when errorModel is null, so the indicator is cleared
                    // although no message is shown.
                    view.hideLoading();
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

}
