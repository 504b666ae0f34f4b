/*
 * Requests tagged posts through fetchTagPosts and hands the whole payload to showDiscoveryDetail
 * on the attached view. The request passes through the view's lifecycle transformer and the shared
 * schedulers. Response code 1 is success, and any other code shows the server message. A thrown
 * error shows the message in the shared AppConstants.errorModel, or the fixed fallback text when
 * that message is empty.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.DiscoveryDetailContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class RecordPresenter2 extends BasePresenter<DiscoveryDetailContract.View2>
        implements DiscoveryDetailContract.Presenter {

    @Inject
    public RecordPresenter2() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadDiscoveryDetail(int index, int id, String size) {
        ApiClient.createService(SyronexApi.class)
                .fetchTagPosts(index, id, size)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        view.showFaild(data.getMessage());
                    } else {
                        view.showDiscoveryDetail(data.getData());
                    }
                }, throwable -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }
}
