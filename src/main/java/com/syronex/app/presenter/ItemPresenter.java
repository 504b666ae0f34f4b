/*
 * Sends one request for a FollowContract view and forwards the returned data to showFollowUser on
 * response code 1, or the server message to showFaild otherwise.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.api.ApiRequests;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.FollowContract;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class ItemPresenter extends BasePresenter<FollowContract.View2> implements FollowContract.Presenter {

    @Inject
    public ItemPresenter() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void toggleFollow(int gender) {
        ApiClient.createService(SyronexApi.class)
                .createClubTask(ApiRequests.genderParams(gender))
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(baseResponse -> {
                            if (baseResponse.getCode() != 1) {
                                view.showFaild(baseResponse.getMessage());
                            } else {
                                view.showFollowUser(baseResponse.getData());
                            }
                        }
                        , throwable -> {
                            // When AppConstants.errorModel is null, a thrown error produces no
                            // view callback.
                            if (AppConstants.errorModel != null)
                                view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                        }
                );
    }
}
