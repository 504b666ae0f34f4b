/*
 * Serves the NotifyConfigContract view with four independent requests: loading the user profile,
 * logging out, loading the notification configuration and replacing the profile avatar. Each
 * method creates a SyronexApi service via ApiClient, applies the view's bindToLife transformer and
 * RxSchedulers.applySchedulers, and subscribes with two callbacks. A response code other than 1
 * shows the server message through showFaild, and success calls one view method, with the payload
 * for everything but logout. Transport errors are reported from the shared static
 * AppConstants.errorModel, and nothing is shown when that model is null.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.NotifyConfigContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RecordPresenter extends BasePresenter<NotifyConfigContract.View2> implements NotifyConfigContract.Presenter {

    /**
     * Empty injectable constructor; the inherited view must be set before a request method runs,
     * because each one calls view.bindToLife() while building its chain.
     */
    @Inject
    public RecordPresenter() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void fetchUserProfile() {
        ApiClient.createService(SyronexApi.class)
                .fetchUserProfile()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() != 1) {
                        view.showFaild(baseResponse.getMessage());
                        return;
                    }
                    // The profile payload is passed to showUser as received.
                    view.showUser(baseResponse.getData());
                }, throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void logout() {
        ApiClient.createService(SyronexApi.class)
                .logout()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        view.showFaild(data.getMessage());
                        return;
                    }
                    // Logout success carries no payload; showLoggedOut is the only signal the view
                    // gets.
                    view.showLoggedOut();
                }, throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void fetchNotifyConfig() {
        ApiClient.createService(SyronexApi.class)
                .fetchNotifyConfig()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        view.showFaild(data.getMessage());
                        return;
                    }
                    // The configuration payload is handed to showConfig unchanged.
                    view.showConfig(data.getData());
                }, throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void updateProfileAvatar(String img) {
        // img must be a non-null local path, since new File(null) throws NullPointerException
        // before any request is made.
        File imageFile = new File(img);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
        // The avatar is sent under the form field image, e.g. "/x/me.png" becomes one part named
        // image with filename me.png.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("image", imageFile.getName(), requestFile);
        ApiClient.createService(SyronexApi.class)
                .updateProfileAvatar(filePart)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        view.showFaild(data.getMessage());
                        return;
                    }
                    // The response data after the avatar change is passed to showUserUpdated.
                    view.showUserUpdated(data.getData());
                }, throwable -> {
                    // As in the other methods, the error text comes from AppConstants.errorModel
                    // with a fixed fallback, and a null model leaves the failure unreported.
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }
}
