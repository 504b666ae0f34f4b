/*
 * Loads the clubs for one landmark for a ClubDetailListContract.View2 screen. It forwards appType,
 * landmarkId and clubFilter unchanged, and in that order, to SyronexApi.fetchLandmarkDetails. A
 * reply with code 1 sends its content list to showClubDetails. Any other code, or a thrown error
 * while AppConstants.errorModel is set, goes to showFaild.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.ClubDetailListContract;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class ClubDetailPresenter2 extends BasePresenter<ClubDetailListContract.View2>
    implements ClubDetailListContract.Presenter {

  @Inject
  public ClubDetailPresenter2() {
  }

  @SuppressLint("CheckResult")
  @Override
  public void loadClubDetails(int appType, int landmarkId, int clubFilter) {
    ApiClient.createService(SyronexApi.class)
            .fetchLandmarkDetails(appType, landmarkId, clubFilter)
            .compose(mView.bindToLife())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(result -> {
                      if (result.getCode() != 1) {
                        mView.showFaild(result.getMessage());
                      } else {
                        // Success expects getData() to be non-null, because getContent() is called
                        // on it directly.
                        mView.showClubDetails(result.getData().getContent());
                      }
                    },
                    throwable -> {
                      // When AppConstants.errorModel is null, a thrown error shows nothing; when
                      // its message is empty, the fixed default text is used instead.
                      if (AppConstants.errorModel != null) {
                        mView.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ?
                                "数据错误" :
                                AppConstants.errorModel.getMessage());
                      }
                    });
  }

}
