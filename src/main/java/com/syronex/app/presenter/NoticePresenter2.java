/*
 * Serves a NoticeRewardContract.View2 screen with two SyronexApi calls: loadRewards fetches a page
 * of reward notices, and refreshRewards calls markRewardNoticesRead. Both compose bindToLife, then
 * RxSchedulers.applySchedulers, treat only code 1 as success and send other codes to showFaild. A
 * thrown error is reported from the shared AppConstants.errorModel, and only when that is
 * non-null. An empty message is replaced by the fixed default text.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.NoticeRewardContract;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class NoticePresenter2 extends BasePresenter<NoticeRewardContract.View2> implements
        NoticeRewardContract.Presenter {

    @Inject
    public NoticePresenter2() {
    }

    // 获取奖励通知列表
    @SuppressLint("CheckResult")
    @Override
    public void loadRewards(int appType, int pageIndex) {
        // appType and pageIndex pass straight to fetchRewardNotices, and on success the content
        // list inside getData() goes to showRewards.
        ApiClient.createService(SyronexApi.class)
                .fetchRewardNotices(appType, pageIndex)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> {
                            if (result.getCode() != 1) {
                                mView.showFaild(result.getMessage());
                            } else {
                                mView.showRewards(result.getData().getContent());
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
    public void refreshRewards() {
        // Sends markRewardNoticesRead with no arguments, then hands the boolean from
        // result.isData() to showRewardState when the code is 1.
        ApiClient.createService(SyronexApi.class).markRewardNoticesRead()
                .compose(mView.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> {
                            if (result.getCode() != 1) {
                                mView.showFaild(result.getMessage());
                            } else {
                                mView.showRewardState(result.isData());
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
