/*
 * Backs a share-club view with two independent requests: loadShareClub calls fetchInviteCode and
 * passes the result to showShareResult, while shareClub sends shareClub for a club id and passes
 * the result to showShareClub. Both report through the view held by BasePresenter, and neither
 * touches a loading indicator.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.ShareClubContract;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class RewardPresenter2 extends BasePresenter<ShareClubContract.View2> implements ShareClubContract.Presenter {
    @Inject
    public RewardPresenter2() {
    }

    @Override
    @SuppressLint("CheckResult")
    public void loadShareClub() {
        ApiClient.createService(SyronexApi.class)
                .fetchInviteCode()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    // Code 1 is the only success value; otherwise the server message goes to
                    // showFaild and data.getData() is not read.
                    if (data.getCode() != 1)
                        view.showFaild(data.getMessage());
                    else
                        view.showShareResult(data.getData());
                }, throwable -> {
                    // A failed call shows the shared AppConstants.errorModel message, or the fixed
                    // fallback text if it is blank; a null errorModel shows nothing.
                    if (AppConstants.errorModel != null)
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                });
    }

    @Override
    @SuppressLint("CheckResult")
    public void shareClub(int id) {
        ApiClient.createService(SyronexApi.class)
                .shareClub(id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    // Same check as loadShareClub, with the id forwarded unchanged.
                    if (data.getCode() != 1)
                        view.showFaild(data.getMessage());
                    else
                        view.showShareClub(data.getData());
                }, throwable -> {
                    if (AppConstants.errorModel != null)
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                });
    }
}
