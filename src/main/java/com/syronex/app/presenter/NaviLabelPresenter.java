/*
 * Loads the navigation labels through SyronexApi.getNaviLabels and passes the response data to the
 * NaviLabelContract view via showLabels. A response code other than 1 shows the server message,
 * and transport errors use the shared AppConstants.errorModel.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.NaviLabelContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class NaviLabelPresenter extends BasePresenter<NaviLabelContract.View2> implements NaviLabelContract.Presenter {

    @Inject
    public NaviLabelPresenter() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadNaviLabels() {
        ApiClient.createService(SyronexApi.class)
                .getNaviLabels()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(naviLabel -> {
                    if (naviLabel.getCode() != 1) {
                        view.showFaild(naviLabel.getMessage());
                        return;
                    }
                    // Only the data payload reaches showLabels; code and message are consumed by
                    // the check above.
                    view.showLabels(naviLabel.getData());
                }, throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }
}
