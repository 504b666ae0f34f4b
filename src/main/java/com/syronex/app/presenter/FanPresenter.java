/*
 * Drives a fans page through three server calls: load a page of fans, follow a user, and unfollow
 * a user. Each call subscribes once and reports back to the view. Follow and unfollow carry the
 * caller's list position through to the success callback, so the view knows which row changed,
 * while the user id goes only to the server. Every call needs an attached view, since mView is
 * used while the request is built. Failures go to showFaild with the server message, or with the
 * shared error model message on error.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.base.BaseResponse;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.FanPageContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.model.Fan;
import com.syronex.app.model.Msg;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class FanPresenter extends BasePresenter<FanPageContract.View2> implements FanPageContract.Presenter {

    @Inject
    public FanPresenter() {
    }

    /**
     * Delegates to the public loadFans, which makes the same request.
     */
    @SuppressLint("CheckResult")
    @Override
    public void loadUserFans(int page, int size) {
        loadFans(page, size);
    }

    /**
     * The second argument is passed on as the user id for followBuddy; position is never sent and
     * is only echoed to the view.
     */
    @SuppressLint("CheckResult")
    @Override
    public void followUser(int position, int contentId) {
        applyFollow(position, contentId);
    }

    /**
     * position is final so the anonymous success consumer can capture it. For example,
     * followUser(3, 42) follows user 42 and calls onFollowSuccess(3) when the code is 1.
     */
    @SuppressLint("CheckResult")
    private void applyFollow(final int position, int userId) {
        ApiClient.createService(SyronexApi.class)
                .followBuddy(userId)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<BaseResponse<Msg>>() {
                    @Override
                    public void accept(BaseResponse<Msg> response) throws Exception {
                        // A code of 1 is success; any other code shows the server's message and
                        // leaves the row as it was.
                        if (response.getCode() == 1) {
                            mView.onFollowSuccess(position);
                        } else {
                            mView.showFaild(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The throwable is ignored in favour of the shared
                        // AppConstants.errorModel. A null model shows nothing, and an empty
                        // message falls back to a fixed text.
                        ErrorModel errorModel = AppConstants.errorModel;
                        if (errorModel != null)
                            mView.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    /**
     * Public and outside the contract, so callers can also reach it directly. page and size go to
     * fetchFans unchanged.
     */
    @SuppressLint("CheckResult")
    public void loadFans(int page, int size) {
        ApiClient.createService(SyronexApi.class)
                .fetchFans(page, size)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<BaseResponse<Fan>>() {
                    @Override
                    public void accept(BaseResponse<Fan> response) throws Exception {
                        // On code 1 the data is taken to be non-null, since getContent is read
                        // from it directly.
                        if (response.getCode() == 1) {
                            mView.showFans(response.getData().getContent());
                        } else {
                            mView.showFaild(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Same fallback rule as the other handlers: shared error model, silent if
                        // null, fixed text if empty.
                        ErrorModel errorModel = AppConstants.errorModel;
                        if (errorModel != null)
                            mView.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    /**
     * Mirrors the follow path but calls unfollowBuddy. position is final for capture by the
     * consumer and is echoed to onUnfollowSuccess.
     */
    @SuppressLint("CheckResult")
    @Override
    public void unfollowUser(final int position, int userId) {
        ApiClient.createService(SyronexApi.class)
                .unfollowBuddy(userId)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<BaseResponse<Msg>>() {
                    @Override
                    public void accept(BaseResponse<Msg> response) throws Exception {
                        // For example, unfollowUser(3, 42) unfollows user 42 and calls
                        // onUnfollowSuccess(3) when the code is 1.
                        if (response.getCode() == 1) {
                            mView.onUnfollowSuccess(position);
                        } else {
                            mView.showFaild(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Error text comes from the shared AppConstants.errorModel, not from the
                        // throwable.
                        ErrorModel errorModel = AppConstants.errorModel;
                        if (errorModel != null)
                            mView.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

}
