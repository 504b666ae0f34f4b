/*
 * Sends three profile edits for a UserInfoEditContract.View2 screen, each through
 * SyronexApi.createClubTask with a different ApiRequests parameter builder. updateNickname uses
 * occupationParams, updateSignature uses nicknameParams and updateAvatarUrl uses
 * introductionParams. The reply's data goes to the matching show...Updated callback on the view.
 * Every call composes bindToLife, then RxSchedulers.applySchedulers, and treats only code 1 as
 * success, reporting anything else through showFaild. Because of this, mView must be attached
 * before any call.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.api.ApiRequests;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.UserInfoEditContract;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class AgreementPresenter extends BasePresenter<UserInfoEditContract.View2> implements
        UserInfoEditContract
                .Presenter {

    @Inject
    public AgreementPresenter() {
    }

    /**
     * The Disposable returned by subscribe is not kept, so the lint warning about an unused result
     * is suppressed.
     */
    @SuppressLint("CheckResult")
    @Override
    public void updateNickname(String username) {
        ApiClient.createService(SyronexApi.class).createClubTask(ApiRequests.occupationParams(username))
                .compose(mView.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> {
                            // Any code other than 1 is a failure. For example, a reply with code 0
                            // shows its own message and the data is never passed to
                            // showNicknameUpdated.
                            if (result.getCode() != 1) {
                                mView.showFaild(result.getMessage());
                            } else {
                                mView.showNicknameUpdated(result.getData());
                            }
                        },
                        throwable -> {
                            // On a thrown error the throwable is ignored and the text comes from
                            // the shared static AppConstants.errorModel. When that is null nothing
                            // is shown, and an empty message is replaced by the fixed default
                            // text.
                            if (AppConstants.errorModel != null) {
                                mView.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ?
                                        "数据错误" :
                                        AppConstants.errorModel.getMessage());
                            }
                        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void updateSignature(String signature) {
        // This is the same chain as updateNickname, except the request body is built by
        // ApiRequests.nicknameParams from the signature argument.
        ApiClient.createService(SyronexApi.class).createClubTask(ApiRequests.nicknameParams(signature))
                .compose(mView.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> {
                            if (result.getCode() != 1) {
                                mView.showFaild(result.getMessage());
                            } else {
                                mView.showSignatureUpdated(result.getData());
                            }
                        },
                        throwable -> {
                            if (AppConstants.errorModel != null) {
                                mView.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ?
                                        "数据错误" :
                                        AppConstants.errorModel.getMessage());
                            }
                        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void updateAvatarUrl(String avatarUrl) {
        // The avatarUrl argument is turned into parameters by ApiRequests.introductionParams
        // before being posted to createClubTask; on code 1 the data goes to showAvatarUpdated.
        ApiClient.createService(SyronexApi.class).createClubTask(ApiRequests.introductionParams
                (avatarUrl))
                .compose(mView.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> {
                            if (result.getCode() != 1) {
                                mView.showFaild(result.getMessage());
                            } else {
                                mView.showAvatarUpdated(result.getData());
                            }

                        },
                        throwable -> {
                            if (AppConstants.errorModel != null) {
                                mView.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ?
                                        "数据错误" :
                                        AppConstants.errorModel.getMessage());
                            }
                        });
    }
}
