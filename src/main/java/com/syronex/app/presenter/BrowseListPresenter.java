/*
 * Loads one page of browse items for a BrowseFilterContract view and hands the page's content list
 * to showBrowseItems. The value of kind chooses between two endpoints. Both branches share one
 * chain: the view's bindToLife transformer, RxSchedulers.applySchedulers, a check for code 1, and
 * an error handler that reads AppConstants.errorModel.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.BrowseFilterContract;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class BrowseListPresenter extends BasePresenter<BrowseFilterContract.View2> implements BrowseFilterContract.Presenter {

    @Inject
    public BrowseListPresenter() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadBrowseByType(String type, int kind, int page, int pageSize) {
        // kind 0 means no kind filter, so getBrowseList gets only type, page and pageSize; any
        // other value, e.g. kind 3, goes to getBrowseListByKind with 3 added as an argument.
        if (kind == 0) {
            ApiClient.createService(SyronexApi.class)
                    .getBrowseList(type, page, pageSize)
                    .compose(view.bindToLife())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(baseResponse -> {
                                if (baseResponse.getCode() != 1) {
                                    view.showFaild(baseResponse.getMessage());
                                } else {
                                    // Only the getContent list of the returned page reaches the
                                    // view; the rest of the page object is dropped here.
                                    view.showBrowseItems(baseResponse.getData().getContent());
                                }
                            }
                            , throwable -> {
                                // On a thrown error the view sees errorModel's message or the
                                // fallback text, and nothing at all when errorModel is null.
                                if (AppConstants.errorModel != null)
                                    view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                            }
                    );
        } else {
            ApiClient.createService(SyronexApi.class)
                    .getBrowseListByKind(type, kind, page, pageSize)
                    .compose(view.bindToLife())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(baseResponse -> {
                                if (baseResponse.getCode() != 1) {
                                    view.showFaild(baseResponse.getMessage());
                                } else {
                                    view.showBrowseItems(baseResponse.getData().getContent());
                                }
                            }
                            , throwable -> {
                                if (AppConstants.errorModel != null)
                                    view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                            }
                    );
        }

    }
}
