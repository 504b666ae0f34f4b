/*
 * Loads two lists for a discovery tab screen: requestTabs calls getNaviLabels and hands the data
 * to showNaviLabels, while requestLabels calls getDiscoveryTabs and hands it to showDiscoveryTabs.
 * The two requests share no state and can be made in any order, each reporting to the view held by
 * BasePresenter; neither touches a loading indicator.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.DiscoveryTabContract;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class DiscoveryTabPresenter extends BasePresenter<DiscoveryTabContract.View2> implements DiscoveryTabContract.Presenter {

    @Inject
    public DiscoveryTabPresenter() {
    }

    @Override
    @SuppressLint("CheckResult")
    public void requestTabs() {
        ApiClient.createService(SyronexApi.class)
                .getNaviLabels()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    // Only code 1 is success; any other code shows the server message and
                    // data.getData() is not read.
                    if (data.getCode() != 1)
                        view.showFaild(data.getMessage());
                    else
                        view.showNaviLabels(data.getData());
                }, throwable -> {
                    // Failures read the shared AppConstants.errorModel instead of the throwable;
                    // when it is null the failure shows nothing, and a blank message falls back to
                    // the fixed text.
                    if (AppConstants.errorModel != null)
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                });
    }

    @Override
    @SuppressLint("CheckResult")
    public void requestLabels() {
        ApiClient.createService(SyronexApi.class)
                .getDiscoveryTabs()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    // Same check as requestTabs: 1 forwards data.getData(), anything else shows
                    // the message.
                    if (data.getCode() != 1)
                        view.showFaild(data.getMessage());
                    else
                        view.showDiscoveryTabs(data.getData());

                }, throwable -> {
                    if (AppConstants.errorModel != null)
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                });
    }
}
