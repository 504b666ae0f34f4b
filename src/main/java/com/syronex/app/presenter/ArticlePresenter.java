/*
 * Drives a paged view with two SyronexApi calls keyed by an id: loadPage sends exitClub and
 * refreshPage sends refreshPage. Both treat response code 1 as the only success and report through
 * the view held by BasePresenter, so a view must be attached before either runs, since
 * view.bindToLife() is evaluated while the chain is built.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.PagedContract;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class ArticlePresenter extends BasePresenter<PagedContract.View2> implements PagedContract.Presenter {

    @Inject
    public ArticlePresenter() {
    }


    @Override
    @SuppressLint("CheckResult")
    public void loadPage(int id) {
        // A new service is created per call and wrapped by the view's bindToLife and
        // RxSchedulers.applySchedulers; the returned subscription is not kept, hence the
        // CheckResult suppression.
        ApiClient.createService(SyronexApi.class)
                .exitClub(id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    // Any code other than 1, such as 0 or -1, sends the server message to
                    // showFaild; on 1 loading is hidden, then showPageLoaded runs.
                    if (data.getCode() != 1)
                        view.showFaild(data.getMessage());
                    else {
                        view.hideLoading();
                        view.showPageLoaded();
                    }
                }, throwable -> {
                    view.hideLoading();
                    // Failures read the shared static AppConstants.errorModel rather than the
                    // throwable; null shows nothing, and a blank message falls back to the fixed
                    // text.
                    if (AppConstants.errorModel != null)
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                });

    }

    @Override
    @SuppressLint("CheckResult")
    public void refreshPage(int id) {
        ApiClient.createService(SyronexApi.class)
                .refreshPage(id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    // Same flow as loadPage, except success ends in showPageEmpty.
                    if (data.getCode() != 1)
                        view.showFaild(data.getMessage());
                    else {
                        view.hideLoading();
                        view.showPageEmpty();
                    }
                }, throwable -> {
                    view.hideLoading();
                    if (AppConstants.errorModel != null)
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                });
    }
}
