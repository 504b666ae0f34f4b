/*
 * Runs six independent server calls for the attached view, each mapping one SyronexApi endpoint to
 * one view callback. fetchAcquisitions goes to showInvitationList, fetchInviteCode to showMessage,
 * fetchInviter to showInviter, fetchCardBuddyLimit to onBuddyLimitLoaded, fetchUserInfo to
 * onUserInfoLoaded, and confirmInviteCode to onBindSuccess. Every method follows the same shape.
 * The request is bound to the view's lifecycle transformer and the shared schedulers, and response
 * code 1 is success. Any other code shows the server message, and a thrown error shows the shared
 * errorModel message if one is set. The class keeps no fields, so the methods can be called in any
 * order.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.AcquisitionContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class RewardPresenter extends BasePresenter<AcquisitionContract.View2>
        implements AcquisitionContract.Presenter {

    @Inject
    public RewardPresenter() {
    }

    /**
     * Loads one page for index and id. Only the content list of the returned page reaches
     * showInvitationList.
     */
    @SuppressLint("CheckResult")
    @Override
    public void loadAcquisition(int index, int id) {
        ApiClient.createService(SyronexApi.class)
                .fetchAcquisitions(index, id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        view.showFaild(data.getMessage());
                    } else {
                        view.showInvitationList(data.getData().getContent());
                    }
                }, throwable -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    /**
     * Requests fetchInviteCode with no arguments and passes its whole payload to showMessage
     * unchanged.
     */
    @SuppressLint("CheckResult")
    @Override
    public void loadReward() {
        ApiClient.createService(SyronexApi.class)
                .fetchInviteCode()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        view.showFaild(data.getMessage());
                    } else {
                        view.showMessage(data.getData());
                    }
                }, throwable -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    /**
     * Requests fetchInviter. The payload goes to showInviter as returned, with no unwrapping.
     */
    @SuppressLint("CheckResult")
    @Override
    public void loadPending() {
        ApiClient.createService(SyronexApi.class)
                .fetchInviter()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        view.showFaild(data.getMessage());
                    } else {
                        view.showInviter(data.getData());
                    }
                }, throwable -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    /**
     * Requests fetchCardBuddyLimit and hands its payload to onBuddyLimitLoaded.
     */
    @SuppressLint("CheckResult")
    @Override
    public void loadSummary() {
        ApiClient.createService(SyronexApi.class)
                .fetchCardBuddyLimit()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        view.showFaild(data.getMessage());
                    } else {
                        view.onBuddyLimitLoaded(data.getData());
                    }
                }, throwable -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    /**
     * Requests fetchUserInfo. On success, onUserInfoLoaded receives the payload as returned.
     */
    @SuppressLint("CheckResult")
    @Override
    public void loadDetail() {
        ApiClient.createService(SyronexApi.class)
                .fetchUserInfo()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        view.showFaild(data.getMessage());
                    } else {
                        view.onUserInfoLoaded(data.getData());
                    }
                }, throwable -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    /**
     * Sends the given code string to confirmInviteCode. Success passes no data to the view, so
     * only onBindSuccess is called. A rejected code, meaning a response code other than 1, shows
     * the server message instead.
     */
    @SuppressLint("CheckResult")
    @Override
    public void bindInvite(String content) {
        ApiClient.createService(SyronexApi.class)
                .confirmInviteCode(content)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        view.showFaild(data.getMessage());
                    } else {
                        view.onBindSuccess();
                    }
                }, throwable -> {
                    // The throwable is not read. The text comes from the shared errorModel, falls
                    // back to fixed text when its message is empty, and nothing is shown if
                    // errorModel is null.
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

}
