/*
 * Drives a FanListContract.View2 screen. fetchFollowing loads a page of users through
 * SyronexApi.fetchFollowing, and unfollowFan and followBuddy change one relationship by userId.
 * All three compose bindToLife, then RxSchedulers.applySchedulers, accept only code 1 as success,
 * and route other codes and thrown errors to showFaild. mView must be attached before any call.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.FanListContract;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class FanPresenter2 extends BasePresenter<FanListContract.View2> implements FanListContract.Presenter {

  @Inject
  public FanPresenter2() {
  }

  /// 获取粉丝列表
  @SuppressLint("CheckResult")
  @Override
  public void fetchFollowing(int appType, int pageIndex) {
    // appType and pageIndex are forwarded unchanged, and on success result.getData().getContent()
    // is handed to showFanList.
    ApiClient.createService(SyronexApi.class)
        .fetchFollowing(appType, pageIndex)
        .compose(mView.bindToLife())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(result -> {
              if (result.getCode() != 1) {
                mView.showFaild(result.getMessage());
              } else {
                mView.showFanList(result.getData().getContent());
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

  // 取消关注
  @SuppressLint("CheckResult")
  @Override
  public void unfollowFan(int appType, int userId) {
    // Only userId is sent to unfollowBuddy. appType stays local and is passed back to
    // showUnfollowResult on success, so the view gets back the value it supplied.
    ApiClient.createService(SyronexApi.class)
        .unfollowBuddy(userId)
        .compose(mView.bindToLife())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(result -> {
              if (result.getCode() != 1) {
                mView.showFaild(result.getMessage());
              } else {
                mView.showUnfollowResult(appType);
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

  // 关注
  @SuppressLint("CheckResult")
  @Override
  public void followBuddy(int appType, int userId) {
    // This mirrors unfollowFan: userId goes to followBuddy, and appType is only echoed to
    // showFollowResult when the code is 1.
    ApiClient.createService(SyronexApi.class)
        .followBuddy(userId)
        .compose(mView.bindToLife())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(result -> {
              if (result.getCode() != 1) {
                mView.showFaild(result.getMessage());
              } else {
                mView.showFollowResult(appType);
              }
            },
            throwable -> {
              // A thrown error shows no message while AppConstants.errorModel is null, and an
              // empty message there becomes the fixed default text.
              if (AppConstants.errorModel != null) {
                mView.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ?
                    "数据错误" :
                    AppConstants.errorModel.getMessage());
              }
            });
  }
}
