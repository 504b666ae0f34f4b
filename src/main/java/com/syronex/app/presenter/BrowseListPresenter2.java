/*
 * Loads two paged club lists into a BrowseContract.View2. showBrowseItems asks for owned clubs and
 * hands their content to showLoaded, while refreshBrowseItems asks for joined clubs and hands
 * theirs to showRefreshed. Each call builds its own SyronexApi service and Rx chain and treats
 * only response code 1 as success; any other code sends the server message to showFaild. The
 * inherited view must be attached before either method runs, because the chain calls
 * view.bindToLife() while it is being built.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.BrowseContract;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class BrowseListPresenter2 extends BasePresenter<BrowseContract.View2> implements BrowseContract.Presenter {


    @Inject
    public BrowseListPresenter2() {

    }

    @SuppressLint("CheckResult")
    @Override
    public void showBrowseItems(int page, int pageSize) {
        // page and pageSize are forwarded unchanged, with no range check here.
        ApiClient.createService(SyronexApi.class).fetchOwnedClubs(page, pageSize)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        view.showFaild(response.getMessage());
                    } else {
                        view.showLoaded(response.getData().getContent());
                    }
                }, error -> {
                    // A thrown error takes its text from the static AppConstants.errorModel, not
                    // from the throwable. If that model is null the view gets no callback, and an
                    // empty message is replaced by the fixed fallback text.
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void refreshBrowseItems(int page, int pageSize) {
        ApiClient.createService(SyronexApi.class).fetchJoinedClubs(page, pageSize)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        view.showFaild(response.getMessage());
                    } else {
                        view.showRefreshed(response.getData().getContent());
                    }
                }, error -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

}
