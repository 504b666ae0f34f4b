/*
 * Reads and writes six-value preference settings through the server for the attached view.
 * loadPreferences fetches the stored values into showSavedPreferences. savePreferences packs a to
 * f into a JSON request body and shows the server's reply through showPreferences. Both call
 * hideLoading after a successful response and at the start of the error handler. Any response code
 * other than 1 shows the server message.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.ApiRequests;
import com.syronex.app.api.AppConstants;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.PreferContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class OrderPresenter extends BasePresenter<PreferContract.View2>
        implements PreferContract.Presenter {

    @Inject
    public OrderPresenter() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadPreferences() {
        ApiClient.createService(SyronexApi.class)
                .fetchPrefer()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        view.showFaild(data.getMessage());
                    } else {
                        view.showSavedPreferences(data.getData());
                        // hideLoading follows showSavedPreferences, so the view gets the data
                        // before its loading state ends.
                        view.hideLoading();
                    }
                }, throwable -> {
                    // Loading is hidden before the errorModel check, so it ends even when
                    // errorModel is null and no message is shown.
                    view.hideLoading();
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void savePreferences(int a, int b, int c, int d, int e, int f) {
        // The six ints keep their order, a to f, when handed to matchFilterParams. toJsonBody2
        // then turns that result into the request body for submitPrefer.
        ApiClient.createService(SyronexApi.class)
                .submitPrefer(ApiRequests.toJsonBody2(ApiRequests.matchFilterParams(a, b, c, d, e, f)))
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        view.showFaild(data.getMessage());
                    } else {
                        // The view is given the server's reply to the save, not the values that
                        // were sent.
                        view.showPreferences(data.getData());
                        view.hideLoading();
                    }
                }, throwable -> {
                    view.hideLoading();
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }
}
