/*
 * Sends the given text to the server in one request and reports the result to the attached view.
 * checkInput builds the request with ApiRequests.birthdayParams and sends it through
 * createClubTask. The stream passes through the view's bindToLife transformer, then the shared
 * scheduler transformer. The code then branches on the response code. A thrown error falls back to
 * the message held in the shared AppConstants.errorModel.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.ApiRequests;
import com.syronex.app.api.AppConstants;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.TextInputContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class BindPresenter extends BasePresenter<TextInputContract.View2>
        implements TextInputContract.Presenter {

    @Inject
    public BindPresenter() {
    }

    /**
     * Lint is silenced because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    @Override
    public void checkInput(String content) {
        ApiClient.createService(SyronexApi.class)
                .createClubTask(ApiRequests.birthdayParams(content))
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    // Only code 1 counts as success here. Any other code, such as 0, forwards the
                    // server message to showFaild. Code 1 calls showInputError.
                    if (data.getCode() != 1) {
                        view.showFaild(data.getMessage());
                    } else {
                        view.showInputError();
                    }
                }, throwable -> {
                    // The error path reads the shared errorModel, not the throwable. When
                    // errorModel is null, the view is told nothing. When its message is empty, the
                    // fixed fallback text is shown instead.
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });

    }
}
