/*
 * Runs the server requests behind SettingsContract2 and routes each response to a callback on the
 * bound view. Each method builds a SyronexApi service, composes bindToLife and then
 * RxSchedulers.applySchedulers, and subscribes. A response code of 1 is success, and any other
 * code goes to showFaild. Several callbacks do not share their request's name: requestCaptcha ends
 * in showCacheCleared, fetchPhone in showSignature and fetchAttendanceScope in showCacheSize.
 * Every error handler ignores the throwable and shows the shared static AppConstants.errorModel
 * message, or nothing when that model is null.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.api.ApiRequests;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.SettingsContract2;
import com.syronex.app.http.ApiClient;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

/**
 * The view must be attached before any request method runs, since each method calls
 * view.bindToLife() while building its chain.
 */
public class ProfilePresenter2 extends BasePresenter<SettingsContract2.View2> implements SettingsContract2.Presenter {

    @Inject
    public ProfilePresenter2() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void requestCaptcha() {
        ApiClient.createService(SyronexApi.class).requestCaptcha()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(quickTestTitleModelList -> {
                    // Success sends no data to the view; the call to showCacheCleared is the only
                    // signal.
                    if (quickTestTitleModelList.getCode() == 1) {
                        view.showCacheCleared();
                    } else {
                        view.showFaild(quickTestTitleModelList.getMessage());
                    }
                }, error -> {
                    if (AppConstants.errorModel != null)
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void fetchPhone() {
        ApiClient.createService(SyronexApi.class).fetchPhone()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(intro -> {
                    if (intro.getCode() == 1) {
                        // The data is converted with toString, so whatever type the server returns
                        // reaches showSignature as its string form.
                        view.showSignature(intro.getData().toString());
                    } else view.showFaild(intro.getMessage());
                }, error -> {
                    if (AppConstants.errorModel != null)
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void updateAttendanceScope(String attendanceScope) {
        ApiClient.createService(SyronexApi.class).updateAttendanceScope(attendanceScope)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(scope -> {
                    // On failure the message is concatenated with an empty string, so a null
                    // message appears as the text null rather than being passed as null.
                    if (scope.getCode() == 1) {
                        view.showPermissionUpdated();
                    } else view.showFaild("" + scope.getMessage());
                }, error -> {
                    if (AppConstants.errorModel != null)
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void validatePassword(String phone) {
        // phone goes through ApiRequests.captchaParams first, and that result is wrapped by
        // ApiRequests.phoneParams to form the request.
        ApiClient.createService(SyronexApi.class).validatePassword(ApiRequests.phoneParams(ApiRequests.captchaParams(phone)))
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(eObjectBaseResponse -> {
                    if (eObjectBaseResponse.getCode() == 1) {
                        // The view receives the phone argument given to this method, not anything
                        // from the response.
                        view.showNickname(phone);
                    } else {
                        view.showFaild(eObjectBaseResponse.getMessage());
                    }
                }, error -> {
                    if (AppConstants.errorModel != null)
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void fetchAttendanceScope() {
        ApiClient.createService(SyronexApi.class).fetchAttendanceScope()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(scope -> {
                    if (scope.getCode() == 1) {
                        // The attendance scope data is handed unchanged to showCacheSize. A
                        // failure uses the same empty-string concatenation as
                        // updateAttendanceScope.
                        view.showCacheSize(scope.getData());
                    } else view.showFaild("" + scope.getMessage());
                }, error -> {
                    if (AppConstants.errorModel != null)
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void fetchPasswordSetStatus() {
        ApiClient.createService(SyronexApi.class).fetchPasswordSetStatus()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(isNotice -> {
                    if (isNotice.getCode() == 1) {
                        // The value from isData goes straight to showSwitchState. The failure path
                        // matches the other methods.
                        view.showSwitchState(isNotice.isData());
                    } else view.showFaild(isNotice.getMessage());
                }, error -> {
                    if (AppConstants.errorModel != null)
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                });
    }


}
