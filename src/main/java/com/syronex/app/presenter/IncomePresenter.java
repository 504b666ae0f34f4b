/*
 * Loads two kinds of data from the server and hands each to the attached view. submitReward calls
 * fetchRewardIncome with index, id and size and passes the content list of the returned page.
 * loadRewardDetail calls fetchDonations by index and passes the payload whole. Both treat response
 * code 1 as success and show the server message for any other code. A thrown error shows the
 * message from the shared AppConstants.errorModel.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.RewardContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class IncomePresenter extends BasePresenter<RewardContract.View2>
        implements RewardContract.Presenter {

    @Inject
    public IncomePresenter() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void submitReward(int index, int id, int size) {
        // The arguments reach fetchRewardIncome unchanged and in the same order. On success, only
        // getContent of the payload reaches the view, so the page wrapper is not passed on.
        ApiClient.createService(SyronexApi.class)
                .fetchRewardIncome(index, id, size)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        view.showFaild(data.getMessage());
                    } else {
                        view.showRewardIncome(data.getData().getContent());
                    }
                }, throwable -> {
                    // The throwable itself is not inspected. With no errorModel set, a failed
                    // request leaves the view unchanged, and an empty message is replaced by the
                    // fixed fallback text.
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadRewardDetail(int index) {
        ApiClient.createService(SyronexApi.class)
                .fetchDonations(index)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        view.showFaild(data.getMessage());
                    } else {
                        // Unlike submitReward, this passes the whole payload without unwrapping a
                        // content list.
                        view.showDonation(data.getData());
                    }
                }, throwable -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

}
