/*
 * Runs four independent landmark room requests and reports each result to the room view. These are
 * detail, chat room id, join and exit. Each method subscribes once and needs an attached view,
 * since mView is used while the request is built. A code of 1 triggers a method-specific view
 * callback. Only requestRoomId passes server data on. The other success paths call
 * showRoomStarted, showRoomStopped or showRoomLeft with no data. Other codes log a fixed line and
 * call showFaild. Thrown errors fall back to the shared AppConstants.errorModel. No state is kept
 * between calls, so callers decide the order of join, detail and exit.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.base.BaseResponse;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.RoomIdContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.model.LandmarkChatRoom;
import com.syronex.app.model.Msg;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class SubmitPresenter extends BasePresenter<RoomIdContract.View2> implements RoomIdContract.Presenter {

    @Inject
    public SubmitPresenter() {
    }

    /**
     * Sends the id to fetchLandmarkDetail. The response data is not read; success only calls
     * showRoomStarted.
     */
    @SuppressLint("CheckResult")
    @Override
    public void fetchLandmarkDetail(int roomId) {
        ApiClient.createService(SyronexApi.class)
                .fetchLandmarkDetail(roomId)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<BaseResponse<LandmarkChatRoom>>() {
                    @Override
                    public void accept(BaseResponse<LandmarkChatRoom> response) throws Exception {
                        // For example, fetchLandmarkDetail(5) with a code-1 reply calls
                        // showRoomStarted and ignores the returned LandmarkChatRoom.
                        if (response.getCode() == 1) {
                            mView.showRoomStarted();
                        } else {
                            // This path shows a fixed text rather than the server's message,
                            // unlike the other three methods.
                            LogUtil.e("提交失败");
                            mView.showFaild("提交失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The throwable is ignored; the shared error model supplies the text.
                        // Nothing is shown if it is null, and a fixed fallback is used if its
                        // message is empty.
                        ErrorModel errorModel = AppConstants.errorModel;
                        if (errorModel != null)
                            mView.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    /**
     * The argument goes to exitLandmark unchanged; success calls showRoomStopped with no data.
     */
    @SuppressLint("CheckResult")
    @Override
    public void exitLandmark(int userId) {
        ApiClient.createService(SyronexApi.class)
                .exitLandmark(userId)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<BaseResponse<Msg>>() {
                    @Override
                    public void accept(BaseResponse<Msg> response) throws Exception {
                        // Only code 1 counts as success; other codes log and then show the
                        // server's message.
                        if (response.getCode() == 1) {
                            mView.showRoomStopped();
                        } else {
                            LogUtil.e("提交失败");
                            mView.showFaild(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Same rule as the other handlers: shared error model, silent when null,
                        // fixed text when empty.
                        ErrorModel errorModel = AppConstants.errorModel;
                        if (errorModel != null)
                            mView.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    /**
     * The only method here that passes server data to the view: on code 1, getData goes to
     * showRoomId as-is.
     */
    @SuppressLint("CheckResult")
    @Override
    public void requestRoomId(int roomId) {
        ApiClient.createService(SyronexApi.class)
                .fetchLandmarkChatRoom(roomId)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<BaseResponse<LandmarkChatRoom>>() {
                    @Override
                    public void accept(BaseResponse<LandmarkChatRoom> response) throws Exception {
                        // getData is not null-checked before showRoomId, so the view receives
                        // whatever the server put there.
                        if (response.getCode() == 1) {
                            mView.showRoomId(response.getData());
                        } else {
                            LogUtil.e("提交失败");
                            mView.showFaild(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Error text comes from AppConstants.errorModel, not from the throwable.
                        ErrorModel errorModel = AppConstants.errorModel;
                        if (errorModel != null)
                            mView.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    /**
     * Sends the id to joinLandmark; a code-1 reply calls showRoomLeft with no data.
     */
    @SuppressLint("CheckResult")
    @Override
    public void joinLandmark(int roomId) {
        ApiClient.createService(SyronexApi.class)
                .joinLandmark(roomId)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<BaseResponse<Msg>>() {
                    @Override
                    public void accept(BaseResponse<Msg> response) throws Exception {
                        // For example, joinLandmark(5) with a code-1 reply calls showRoomLeft; any
                        // other code shows the server's message.
                        if (response.getCode() == 1) {
                            mView.showRoomLeft();
                        } else {
                            LogUtil.e("提交失败");
                            mView.showFaild(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A null shared error model leaves the view without any failure callback.
                        ErrorModel errorModel = AppConstants.errorModel;
                        if (errorModel != null)
                            mView.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

}
