/*
 * Saves and reloads settings for a FlagContract.View2 screen. updateSettings packs appType and
 * three flags with ApiRequests.clubNotifyParams, wraps them with toJsonBody2 and posts them
 * through pushClubUpdate. loadSettings calls SyronexApi.exitClub with appType. Both compose
 * bindToLife, then RxSchedulers.applySchedulers, and treat only code 1 as success.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.api.ApiRequests;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.FlagContract;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class SettingPresenter extends BasePresenter<FlagContract.View2> implements FlagContract
    .Presenter {

  @Inject
  public SettingPresenter() {
  }


  @SuppressLint("CheckResult")
  @Override
  public void updateSettings(int appType, boolean allowDisplTeam, boolean showFlagPage, boolean
      openNotification) {
    // The arguments keep their order through clubNotifyParams: appType, allowDisplTeam,
    // showFlagPage, openNotification. The result of that call is passed to toJsonBody2 before
    // being sent.
    ApiClient.createService(SyronexApi.class).pushClubUpdate(ApiRequests.toJsonBody2(ApiRequests.clubNotifyParams
        (appType, allowDisplTeam, showFlagPage, openNotification)))
        .compose(mView.bindToLife())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(result -> {
              if (result.getCode() != 1) {
                mView.showFaild(result.getMessage());
              } else {
                // showSaved receives no data from the reply; the code alone decides success.
                mView.showSaved();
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

  @SuppressLint("CheckResult")
  @Override
  public void loadSettings(int appType) {
    ApiClient.createService(SyronexApi.class).exitClub(appType)
        .compose(mView.bindToLife())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(result -> {
              // hideLoading runs first on every path, including thrown errors, so the loading
              // state ends even when errorModel is null and no failure message is shown. Only
              // after that does the view get showSettings or showFaild.
              if (result.getCode() != 1) {
                mView.hideLoading();
                mView.showFaild(result.getMessage());
              } else {
                mView.hideLoading();
                mView.showSettings();
              }
            },
            throwable -> {
              mView.hideLoading();
              if (AppConstants.errorModel != null) {
                mView.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ?
                    "数据错误" :
                    AppConstants.errorModel.getMessage());
              }
            });

  }


}
