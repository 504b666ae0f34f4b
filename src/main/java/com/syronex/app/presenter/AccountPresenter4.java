/*
 * Fetches account data for an AccountAcquisitionContract.View2 screen through a SyronexApi service
 * obtained from ApiClient on every call. loadAcquisitions asks for one page of acquisitions, and
 * fetchAccountBalance asks for the balance. Both build the same chain: they compose the view's
 * bindToLife transformer, then RxSchedulers.applySchedulers, then subscribe. A reply with code 1
 * goes to a success callback, while any other code or a thrown error goes to showFaild. mView,
 * inherited from BasePresenter, is dereferenced as soon as a method runs, so the view must be
 * attached first.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.AccountAcquisitionContract;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class AccountPresenter4 extends BasePresenter<AccountAcquisitionContract.View2> implements
    AccountAcquisitionContract.Presenter {

  @Inject
  public AccountPresenter4() {
  }

  /// 账号已获取的土地
  @SuppressLint("CheckResult")
  @Override
  public void loadAcquisitions(int appType, int pageIndex) {
    ApiClient.createService(SyronexApi.class)
        .fetchAcquisitions(appType, pageIndex)
        .compose(mView.bindToLife())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(result -> {
              // Only code 1 counts as success. For example, a reply with code 0 shows the server's
              // message and never reaches showAcquisitions.
              if (result.getCode() != 1) {
                mView.showFaild(result.getMessage());
              } else {
                mView.showAcquisitions(result.getData().getContent());
              }
            },
            throwable -> {
              // The throwable itself is not read; the message comes from the shared static
              // AppConstants.errorModel. If that is null, nothing is shown, and an empty message
              // falls back to the fixed default text.
              if (AppConstants.errorModel != null) {
                mView.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ?
                    "数据错误" :
                    AppConstants.errorModel.getMessage());
              }
            });
  }

  @SuppressLint("CheckResult")
  @Override
  public void fetchAccountBalance() {
    // No arguments are sent, and on success the whole getData() value goes to getAccountSuccess
    // rather than a content list.
    ApiClient.createService(SyronexApi.class).fetchAccountBalance()
        .compose(mView.bindToLife())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(result -> {
              if (result.getCode() != 1) {
                mView.showFaild(result.getMessage());
              } else {
                mView.getAccountSuccess(result.getData());
              }
            },
            throwable -> {
              if (AppConstants.errorModel != null) {
                mView.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ?
                    "数据错误" :
                    AppConstants.errorModel.getMessage());
              }
            });
  }
}
