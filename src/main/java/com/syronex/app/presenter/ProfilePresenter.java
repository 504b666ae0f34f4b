/*
 * Makes two parameterless server calls, fetchCyber and clap, and passes their data models straight
 * to the view. Each contract method delegates to a private sender that subscribes once. Unlike
 * most presenters here, a non-success code is only logged and the view is not told. Only a thrown
 * error reaches showFaild.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.base.BaseResponse;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.ClapCyberContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.model.Clap;
import com.syronex.app.model.Cyber;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ProfilePresenter extends BasePresenter<ClapCyberContract.View2> implements ClapCyberContract.Presenter {

    @Inject
    public ProfilePresenter() {
    }

    /**
     * The Disposable is discarded, which is why CheckResult is suppressed.
     */
    @SuppressLint("CheckResult")
    @Override
    public void fetchCyber() {
        sendFetchCyber();
    }

    @SuppressLint("CheckResult")
    private void sendFetchCyber() {
        ApiClient.createService(SyronexApi.class)
                .fetchCyber()
                .compose(mView.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<BaseResponse<Cyber>>() {
                    @Override
                    public void accept(BaseResponse<Cyber> response) throws Exception {
                        // Code 1 passes getData as-is to showCyber. Other codes only write a fixed
                        // log line, so the view gets no failure callback.
                        if (response.getCode() == 1) {
                            mView.showCyber(response.getData());
                        } else {
                            LogUtil.e("提交失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors read the shared AppConstants.errorModel; nothing is shown when it
                        // is null, and an empty message becomes a fixed fallback text.
                        ErrorModel errorModel = AppConstants.errorModel;
                        if (errorModel != null)
                            mView.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    /**
     * Takes no arguments; each call sends one new clap request.
     */
    @SuppressLint("CheckResult")
    @Override
    public void clap() {
        sendClap();
    }

    @SuppressLint("CheckResult")
    private void sendClap() {
        ApiClient.createService(SyronexApi.class)
                .clap()
                .compose(mView.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<BaseResponse<Clap>>() {
                    @Override
                    public void accept(BaseResponse<Clap> response) throws Exception {
                        // As with fetchCyber, only code 1 reaches the view, through showClap;
                        // other codes are logged and otherwise dropped.
                        if (response.getCode() == 1) {
                            mView.showClap(response.getData());
                        } else {
                            LogUtil.e("提交失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The throwable is not inspected; the shared error model alone decides
                        // what, if anything, is shown.
                        ErrorModel errorModel = AppConstants.errorModel;
                        if (errorModel != null)
                            mView.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

}
