/*
 * Presenter for a ClubListContract2 view that sends two independent remote requests, the account
 * balance and a club page, and passes each result to the view. Each request is built with
 * ApiClient.createService, composed with the view's bindToLife transformer and then
 * RxSchedulers.applySchedulers, and subscribed; a response code of 1 counts as success. The
 * inherited view field must be attached before either method runs, because both chains call
 * view.bindToLife() while they are being built.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.ClubListContract2;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class AccountPresenter2 extends BasePresenter<ClubListContract2.View2> implements ClubListContract2.Presenter {

    @Inject
    public AccountPresenter2() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void fetchAccountBalance() {
        ApiClient.createService(SyronexApi.class)
                .fetchAccountBalance()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(baseResponse -> {
                            // Any code other than 1 shows the server's message through showFaild;
                            // only code 1 hands the data to getAccountSuccess.
                            if (baseResponse.getCode() != 1) {
                                view.showFaild(baseResponse.getMessage());
                            } else {
                                view.getAccountSuccess(baseResponse.getData());
                            }
                        }
                        , throwable -> {
                            // A thrown error shows AppConstants.errorModel's message, or the fixed
                            // fallback text when that message is empty; if errorModel is null the
                            // view gets nothing.
                            if (AppConstants.errorModel != null)
                                view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                        }
                );
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadClubPage(int kind, int category) {
        // The third argument is always the literal PERSONAL, and kind and category pass through
        // unchanged.
        ApiClient.createService(SyronexApi.class)
                .getClubPage(kind,category,"PERSONAL")
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(baseResponse -> {
                            // Unlike fetchAccountBalance, a non-1 code here is only logged, so the
                            // view receives no failure callback.
                            if (baseResponse.getCode() != 1) {
                                LogUtil.e("提交失败");
                            } else {
                                view.showClubList(baseResponse.getData());
                            }
                        }
                        , throwable -> {
                            if (AppConstants.errorModel != null)
                                view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                        }
                );
    }
}
