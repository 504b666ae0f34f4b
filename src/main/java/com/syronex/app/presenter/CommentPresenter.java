/*
 * Handles account operations for an AccountContract view: reading a user summary for an account
 * type, binding an account, and a removal request keyed by a verification code. Each method fires
 * one SyronexApi request through the view's bindToLife and RxSchedulers.applySchedulers, treats
 * response code 1 as success, and reports any other code with the server message via showFaild.
 * Thrown errors fall back to AppConstants.errorModel's message, or to the fixed fallback text when
 * that message is empty, and show nothing if errorModel is null.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.api.ApiRequests;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.AccountContract;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class CommentPresenter extends BasePresenter<AccountContract.View2> implements AccountContract.Presenter {

    @Inject
    public CommentPresenter() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void fetchUserSummary(int account_type) {
        // account_type is sent as is, and on success the data goes straight to showAccountInfo.
        ApiClient.createService(SyronexApi.class)
                .fetchUserSummary(account_type)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(baseResponse -> {
                            if (baseResponse.getCode() != 1) {
                                view.showFaild(baseResponse.getMessage());
                            } else {
                                view.showAccountInfo(baseResponse.getData());
                            }
                        }
                        , throwable -> {
                            if (AppConstants.errorModel != null)
                                view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                        }
                );
    }

    @SuppressLint("CheckResult")
    @Override
    public void bindAccount(int account_type, String account, int complete, String username) {
        ApiClient.createService(SyronexApi.class)
                .bindAccount(ApiRequests.toJsonBody(ApiRequests.messageReplyParams(account_type, account, complete, username)))
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(baseResponse -> {
                            if (baseResponse.getCode() != 1) {
                                view.showFaild(baseResponse.getMessage());
                            } else {
                                // Success passes no data to the view; only the showBindSuccess
                                // callback fires.
                                view.showBindSuccess();
                            }
                        }
                        , throwable -> {
                            if (AppConstants.errorModel != null)
                                view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                        }
                );
    }

    @SuppressLint("CheckResult")
    @Override
    public void blockBuddy(String verifyCode) {
        // verifyCode is the only input to blockBuddy, and on code 1 the view is told through
        // showAccountRemoved.
        ApiClient.createService(SyronexApi.class)
                .blockBuddy(verifyCode)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(baseResponse -> {
                            if (baseResponse.getCode() != 1) {
                                view.showFaild(baseResponse.getMessage());
                            } else {
                                view.showAccountRemoved();
                            }
                        }
                        , throwable -> {
                            if (AppConstants.errorModel != null)
                                view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                        }
                );
    }
}
