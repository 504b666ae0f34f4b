/*
 * Submits a token to the server and reports the result to the real-name view. The token is wrapped
 * by ApiRequests.locationParams and sent through the createClubTask endpoint. A code of 1 calls
 * showRealNameSuccess, and any other code passes the server's message to showFaild.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.api.ApiRequests;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.RealNameContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class RegisterImPresenter extends BasePresenter<RealNameContract.View2> implements RealNameContract.Presenter {

    @Inject
    public RegisterImPresenter() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void submitRealName(String tencentToken) {
        ApiClient.createService(SyronexApi.class).createClubTask(ApiRequests.locationParams(tencentToken))
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(eObjectBaseResponse -> {
                    if (eObjectBaseResponse.getCode() == 1) {
                        view.showRealNameSuccess();
                    } else view.showFaild(eObjectBaseResponse.getMessage());
                }, error -> {
                    // Stream errors ignore the throwable and show the shared
                    // AppConstants.errorModel message, or nothing when that model is null.
                    if (AppConstants.errorModel != null)
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                });
    }
}
