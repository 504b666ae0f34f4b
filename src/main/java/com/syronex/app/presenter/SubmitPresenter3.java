/*
 * Handles a scan screen. parseScanResult looks up a scanned code on the server, and joinClub joins
 * a club by id. parseScanResult reports only success, through showScanSuccess, and transport
 * errors, through showScanTimeout. joinClub uses the usual code-1 check, with showFaild for
 * failures. The view must be attached before either call.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.ScanContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

/**
 * @Description 提交
 */
public class SubmitPresenter3 extends BasePresenter<ScanContract.View2> implements ScanContract.Presenter {
    @Inject
    public SubmitPresenter3() {
        super();
    }


    /**
     * 加入俱乐部
     *
     * @param clubId
     */
    @SuppressLint("CheckResult")
    @Override
    public void joinClub(int clubId) {
        ApiClient.createService(SyronexApi.class).joinClub(clubId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        // Failures are also logged with a fixed message. On code 1 the view gets
                        // showScanFailed, which here is the signal that joining succeeded.
                        LogUtil.e("提交失败");
                        view.showFaild(response.getMessage());
                    } else {
                        view.showScanFailed();
                    }
                }, error -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }


    /**
     * 查询扫码结果
     *
     * @param scanCode
     */
    @SuppressLint("CheckResult")
    @Override
    public void parseScanResult(String scanCode) {
        ApiClient.createService(SyronexApi.class).scanCardResult(scanCode)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    // Any code other than 1 is dropped without a callback, so the view hears
                    // nothing for a rejected scan code.
                    if (response.getCode() == 1) {
                        view.showScanSuccess(response.getData());
                    }
                }, error -> {
                    // Every error, whatever its cause, maps to showScanTimeout.
                    // AppConstants.errorModel is not consulted here.
                    view.showScanTimeout();
                });
    }


}
