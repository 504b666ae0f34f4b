/*
 * Fetches the user summary and a card QR code for UserSummaryContract.View2. Both methods follow
 * one pattern: build a SyronexApi service, bind the request to the view's lifecycle, apply the
 * shared schedulers, then route code 1 to a view callback and any other code to showFaild. The
 * view must be attached before either call, because bindToLife is called on it while the chain is
 * built.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.UserSummaryContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class CommonSummaryPresenter extends BasePresenter<UserSummaryContract.View2> implements UserSummaryContract.Presenter {

    @Inject
    public CommonSummaryPresenter() {
    }


    @SuppressLint("CheckResult")
    @Override
    public void fetchCardQrCode() {
        // Takes no arguments. Unlike fetchSummary, its success path hands the view the whole
        // response object rather than its data.
        ApiClient.createService(SyronexApi.class)
                .fetchCardQrCode()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(pulicResponse->{

                            if(1!=pulicResponse.getCode()){
                                view.showFaild(pulicResponse.getMessage());
                                return;
                            }

                            view.showError(pulicResponse);
                        },

                        throwable -> {
                            // The throwable is not used; the shared static AppConstants.errorModel
                            // decides the outcome. A null model means no callback, and an empty
                            // message is replaced by fixed fallback text.
                            ErrorModel errorModel = AppConstants.errorModel;
                            if(errorModel!=null) {
                                view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                            }
                        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void fetchSummary() {
        // Only when the code is 1 does the summary payload from getData reach
        // getCommonSummarySuccess. Errors are handled as in fetchCardQrCode.
        ApiClient.createService(SyronexApi.class)
                .fetchSummary()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(pulicResponse->{
                    if(1!=pulicResponse.getCode()){
                        view.showFaild(pulicResponse.getMessage());
                        return;
                    }

                    view.getCommonSummarySuccess(pulicResponse.getData());
                },throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    if(errorModel!=null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }
}
