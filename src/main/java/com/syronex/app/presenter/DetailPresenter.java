/*
 * Runs two requests for a profile view. sendCode fetches the summary of a given user and passes it
 * to showBindInfo. verifyCode sends a code string to the blockBuddy endpoint and calls
 * showBindDone, with no data, on success. Both subscribe through the view's bindToLife and
 * RxSchedulers.applySchedulers, treat code 1 as success, show the server message for any other
 * code, and show the shared AppConstants.errorModel message for thrown errors.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.ProfileContract;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class DetailPresenter extends BasePresenter<ProfileContract.View2> implements ProfileContract.Presenter {

    @Inject
    public DetailPresenter() {

    }

    @SuppressLint("CheckResult") @Override public void sendCode(int userId) {

        // userId is the only value sent, and it is passed as-is to fetchUserSummary.
        ApiClient.createService(SyronexApi.class).fetchUserSummary(userId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(jsonObjectBaseResponse -> {
                    if (jsonObjectBaseResponse.getCode() != 1) {
                        view.showFaild(jsonObjectBaseResponse.getMessage());
                        return;
                    }
                    view.showBindInfo(jsonObjectBaseResponse.getData());
                }, throwable ->{
                    if(AppConstants.errorModel!=null){
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override public void verifyCode(String code) {

        // Of the response, only the code is read: on success the payload is not passed to the
        // view.
        ApiClient.createService(SyronexApi.class).blockBuddy(code)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(jsonObjectBaseResponse -> {
                    if (jsonObjectBaseResponse.getCode() != 1) {
                        view.showFaild(jsonObjectBaseResponse.getMessage());
                        return;
                    }
                    view.showBindDone();
                }, throwable ->{
                    // If errorModel is null, a caller waiting for showBindDone or showFaild
                    // receives neither.
                    if(AppConstants.errorModel!=null){
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });


    }

}
