/*
 * Loads the club type list from the remote API and reports the outcome to the attached
 * ClubContract view, either as the whole response on success or as a failure message.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.ClubContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class ClubTypePresenter2 extends BasePresenter<ClubContract.View2> implements ClubContract.Presenter {
    @Inject
    public ClubTypePresenter2() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadClubList() {
        // The view must already be attached when this runs, because bindToLife is called on it
        // synchronously before the request is subscribed.
        ApiClient.createService(SyronexApi.class).fetchClubTypes().compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(clubTypeBaseResponse -> {
                    // Only code 1 counts as success, so a code of 0 or 2 logs a fixed message and
                    // shows the fixed fallback text instead of the server message.
                    if (clubTypeBaseResponse.getCode() != 1) {
                        LogUtil.e("提交失败");
                        view.showFaild("数据错误");
                    } else {
                        view.showClubTypeDetail(clubTypeBaseResponse);
                    }
                }, throwable -> {
                    // On a stream error the shared static error model is read; when it is null the
                    // view receives no message.
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }
}
