/*
 * Loads a single club record by id from fetchClubDetail and passes the whole data object to
 * showClubDetail. On every outcome (success, non-1 code or a thrown error) it also calls the
 * view's hideLoading.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.contract.ClubDetailContract2;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class DataLoadPresenter extends BasePresenter<ClubDetailContract2.View2>
    implements ClubDetailContract2.Presenter {

  @Inject
  public DataLoadPresenter() {
  }

  @SuppressLint("CheckResult")
  @Override
  public void loadClubDetail(int clubId) {
    // No showLoading is called here, yet every branch below calls hideLoading. The view must be
    // attached first, since bindToLife is called on it while the chain is assembled.
    ApiClient.createService(SyronexApi.class)
        .fetchClubDetail(clubId)
        .compose(view.bindToLife())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(response -> {
          // On a non-1 code, the failure message is shown before loading is hidden. On success,
          // the data is shown before loading is hidden.
          if (response.getCode() != 1) {
            view.showFaild(response.getMessage());
            view.hideLoading();
          } else {
            view.showClubDetail(response.getData());
            view.hideLoading();
          }
        }, throwable -> {
          // Loading is hidden first, even when AppConstants.errorModel is null and no message
          // follows.
          view.hideLoading();
          ErrorModel errorModel = AppConstants.errorModel;
          if (errorModel != null) {
            view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误"
                : AppConstants.errorModel.getMessage());
          }
        });

  }
}
