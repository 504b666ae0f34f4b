/*
 * Loads a page of joined clubs for BrowseListContract.View2. The request is bound to the view's
 * lifecycle and the shared schedulers; a response code of 1 passes the page content to
 * showBrowseList, and failures go to showFaild.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.BrowseListContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class BrowsePresenter2 extends BasePresenter<BrowseListContract.View2> implements BrowseListContract.Presenter {

    @Inject
    public BrowsePresenter2() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadBrowseList(int id, int size) {
        // The view must already be attached, because bindToLife is called on it while the chain is
        // built. id and size go to fetchJoinedClubs unchanged.
        ApiClient.createService(SyronexApi.class)
                .fetchJoinedClubs(id,size)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(pulicResponse->{
                    // Any code other than 1 counts as failure, so the server message is shown and
                    // no list is delivered.
                    if(1!=pulicResponse.getCode()){
                        view.showFaild(pulicResponse.getMessage());
                        return;
                    }

                    view.showBrowseList(pulicResponse.getData().getContent());
                },
                        throwable -> {
                    // This reads the shared static AppConstants.errorModel, not the throwable. If
                    // it is null the view gets no callback; an empty message falls back to fixed
                    // text.
                    ErrorModel errorModel = AppConstants.errorModel;
                    if(errorModel!=null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }
}
