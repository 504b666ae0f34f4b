/*
 * Loads one page of clubs from the fetchOwnedClubs endpoint and passes that page's content list to
 * the attached view. It shows a failure message instead when the response code is not 1 or the
 * request errors.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.contract.BrowseListContract2;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class BrowsePresenter extends BasePresenter<BrowseListContract2.View2>
    implements BrowseListContract2.Presenter {

  @Inject
  public BrowsePresenter() {
  }

  /**
   * CheckResult is suppressed because the Disposable returned by subscribe is not kept.
   */
  @SuppressLint("CheckResult")
  @Override
  public void loadBrowseList(int page, int size) {
    // A view must be attached before this is called, because bindToLife is called on it while the
    // chain is built.
    ApiClient.createService(SyronexApi.class)
        .fetchOwnedClubs(page, size)
        .compose(view.bindToLife())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(response -> {
          // Only code 1 counts as success. Any other code passes the server's message to
          // showFaild, and getData is not read.
          if (response.getCode() != 1) {
            view.showFaild(response.getMessage());
          } else {
            view.showBrowseList(response.getData().getContent());
          }
        }, throwable -> {
          // The Throwable is ignored. The text comes from the shared static
          // AppConstants.errorModel, and when that is null the view gets no callback at all.
          ErrorModel errorModel = AppConstants.errorModel;
          if (errorModel != null) {
            view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误"
                : AppConstants.errorModel.getMessage());
          }
        });
  }
}
