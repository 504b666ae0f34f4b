/*
 * Handles club actions for ClubVipContract.View2: joining, checking in, fetching the chat room and
 * paging through members. Each call creates a SyronexApi service, binds the request to the view's
 * lifecycle, applies the shared schedulers and subscribes. A code of 1 forwards the payload to one
 * view method, and any other code sends the server message to showFaild. The view must be attached
 * before any call, because bindToLife is called on it while the chain is built.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.ClubVipContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

/**
 * 俱乐部信息
 */

public class ClubPresenter2 extends BasePresenter<ClubVipContract.View2> implements ClubVipContract.Presenter {

    @Inject
    public ClubPresenter2() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void joinClub(int id) {
        // Only the club id is sent, and showJoined receives no data from the response.
        ApiClient.createService(SyronexApi.class)
                .joinClub(id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(pulicResponse->{
                    // A non-1 code is logged through LogUtil as well as shown. fetchClubMembers
                    // skips the logging.
                    if(1!=pulicResponse.getCode()){
                        LogUtil.e("提交失败");
                        view.showFaild(pulicResponse.getMessage());
                        return;
                    }

                    view.showJoined();
                },throwable -> {
                    // The throwable is ignored; the handler reads the shared static
                    // AppConstants.errorModel. If it is null nothing is shown; otherwise its
                    // message, or fixed fallback text when empty, goes to showFaild. The methods
                    // below reuse this handler, and fetchClubMembers also clears loading first.
                    ErrorModel errorModel = AppConstants.errorModel;
                    if(errorModel!=null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }



    @SuppressLint("CheckResult")
    @Override
    public void fetchClubChatRoom(int id) {
        // The response data itself is passed to showRoomId, so its type is whatever
        // fetchClubChatRoom declares.
        ApiClient.createService(SyronexApi.class)
                .fetchClubChatRoom(id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(pulicResponse->{
                    if(1!=pulicResponse.getCode()){
                        LogUtil.e("提交失败");
                        view.showFaild(pulicResponse.getMessage());
                        return;
                    }

                    view.showRoomId(pulicResponse.getData());
                },throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    if(errorModel!=null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }


    @SuppressLint("CheckResult")
    @Override
    public void checkInClub(int id) {
        // The check-in payload is passed unchanged to showClubDk.
        ApiClient.createService(SyronexApi.class)
                .checkInClub(id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(pulicResponse->{
                    if(1!=pulicResponse.getCode()){
                        LogUtil.e("提交失败");
                        view.showFaild(pulicResponse.getMessage());
                        return;
                    }

                    view.showClubDk(pulicResponse.getData());
                },throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    if(errorModel!=null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void fetchClubMembers(int page, int size, int id) {
        // Parameters arrive as (page, size, id) but the API call takes them as (id, page, size),
        // so they are reordered here. For example, fetchClubMembers(2, 20, 7) sends (7, 2, 20).
        ApiClient.createService(SyronexApi.class)
                .fetchClubMembers(id,page,size)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(pulicResponse->{
                    if(1!=pulicResponse.getCode()){
                        view.showFaild(pulicResponse.getMessage());
                        return;
                    }
                    // On success the loading state is cleared before the page's content list
                    // reaches showVipList.
                    view.hideLoading();
                    view.showVipList(pulicResponse.getData().getContent());
                },throwable -> {
                    // Errors clear the loading state first, even when the shared errorModel is
                    // null and nothing else is shown.
                    view.hideLoading();
                    ErrorModel errorModel = AppConstants.errorModel;
                    if(errorModel!=null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }
}
