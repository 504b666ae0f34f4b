/*
 * Requests the list of club types from the server and forwards the outcome to the bound view. A
 * response code of 1 sends the data to showTypes, and any other code sends the server's message to
 * showFaild.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.ClubTypeListContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class ClubTypePresenter extends BasePresenter<ClubTypeListContract.View2> implements ClubTypeListContract.Presenter {

    @Inject
    public ClubTypePresenter() {
    }


    @SuppressLint("CheckResult")
    @Override
    public void loadTypes() {
        ApiClient.createService(SyronexApi.class).fetchClubTypes()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(exchangeRecords -> {
                    if (exchangeRecords.getCode() == 1) {
                        view.showTypes(exchangeRecords.getData());
                    } else {
                        view.showFaild(exchangeRecords.getMessage());
                    }
                }, error -> {
                    // The throwable is ignored and the text comes from the shared static
                    // AppConstants.errorModel. Nothing is shown when that model is null, and an
                    // empty message falls back to a fixed text.
                    if (AppConstants.errorModel != null)
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                });
    }
}
