/*
 * Loads one page of snapshots for a SnapShotContract.View2. loadSnapShots forwards offset and
 * limit to fetchSnapshots. When the response code is 1 it sends the content list to showSnapShots;
 * otherwise it passes the server message to showFaild.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.SnapShotContract;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class SnapShotPresenter extends BasePresenter<SnapShotContract.View2> implements SnapShotContract.Presenter {

    @Inject
    public SnapShotPresenter() {

    }

    @SuppressLint("CheckResult")
    @Override
    public void loadSnapShots(int offset, int limit) {
        ApiClient.createService(SyronexApi.class).fetchSnapshots(offset, limit)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        view.showFaild(response.getMessage());
                    } else {
                        view.showSnapShots(response.getData().getContent());
                    }
                }, error -> {
                    // A thrown error is reported with the message of the static
                    // AppConstants.errorModel, not the throwable. A null model means no callback,
                    // and an empty message uses the fixed fallback text.
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

}
