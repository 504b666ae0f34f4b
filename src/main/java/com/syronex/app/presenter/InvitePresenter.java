/*
 * Fetches the invite data through SyronexApi.fetchAd and hands the result to the
 * BindInviteContract view, showing the server message through showFaild when the response code is
 * not 1.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.BindInviteContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class InvitePresenter extends BasePresenter<BindInviteContract.View2> implements BindInviteContract.Presenter {

    @Inject
    public InvitePresenter() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadInvite() {
        ApiClient.createService(SyronexApi.class)
                .fetchAd()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(bindInvite -> {
                    if (bindInvite.getCode() != 1) {
                        view.showFaild(bindInvite.getMessage());
                        return;
                    }
                    // The whole response object, not getData(), goes to showBindInvite, so the
                    // view receives code and message along with the payload.
                    view.showBindInvite(bindInvite);
                }, throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    // A null AppConstants.errorModel leaves a transport failure unreported;
                    // otherwise its message or a fixed fallback is shown.
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }
}
