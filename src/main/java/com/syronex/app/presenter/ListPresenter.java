/*
 * Loads one page of the current user's activities with fetchMyActivities and passes the page data
 * to the MineLeftContract view through showMineLeft. A response code other than 1 shows the server
 * message, and transport errors use the shared AppConstants.errorModel.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.MineLeftContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class ListPresenter extends BasePresenter<MineLeftContract.View2> implements MineLeftContract.Presenter {

    @Inject
    public ListPresenter() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadMineLeft(int pageNo, int pageId) {
        // pageNo and pageId are forwarded to fetchMyActivities in the same order, with no range
        // check here.
        ApiClient.createService(SyronexApi.class)
                .fetchMyActivities(pageNo, pageId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(basePageResponse -> {
                    if (basePageResponse.getCode() != 1) {
                        view.showFaild(basePageResponse.getMessage());
                        return;
                    }
                    view.showMineLeft(basePageResponse.getData());
                }, throwable -> {
                    // With a null errorModel the failure is not reported to the view; an empty
                    // message falls back to a fixed text.
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }
}
