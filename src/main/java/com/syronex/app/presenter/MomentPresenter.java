/*
 * Drives a club detail screen through ClubDetailContract.View2. Image upload, join, quit,
 * check-in, detail, chat room, active task, member page, like, unlike and activity closing each
 * issue one SyronexApi request and route the result to a distinct view callback. Every chain is
 * composed with the view's bindToLife and RxSchedulers.applySchedulers and treats only response
 * code 1 as success. Only uploadClubImages calls showLoading. fetchClubDetail and quitClub also
 * call hideLoading on some paths, so the view's loading state depends on which branches ran.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.ClubDetailContract;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MomentPresenter extends BasePresenter<ClubDetailContract.View2> implements ClubDetailContract.Presenter {

    @Inject
    public MomentPresenter(){

    }

    @SuppressLint("CheckResult")
    @Override
    public void uploadClubImages(int clubId, List<String> paths) {
        // Loading is shown before the parts are built. Every outcome of the request below (failure
        // code, success or thrown error) calls hideLoading again.
        view.showLoading();
        List<MultipartBody.Part> files = new ArrayList<>();
        // Each path becomes one part under the same form field name "images", named after its
        // file, so n paths give n parts; for example, two paths yield a list of two parts. An
        // empty list still sends the request with no parts, and a null list throws before any
        // request is made.
        for(int i = 0; i < paths.size(); i++) {
            File file = new File(paths.get(i));
            RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("images", file.getName(), image);
            files.add(part);
        }
        ApiClient.createService(SyronexApi.class).uploadImages(clubId, files)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        view.hideLoading();
                        // With a failure code, loading is hidden before the message is shown. On
                        // success the order is reversed: showPostImageSuccess runs first, then
                        // hideLoading.
                        view.showFaild(response.getMessage());
                    } else {
                        view.showPostImageSuccess();
                        view.hideLoading();
                    }
                }, error -> {
                    view.hideLoading();
                    if (AppConstants.errorModel != null) {
                        // A thrown error hides loading first, then reads the message from
                        // AppConstants.errorModel. If that model is null, only the loading
                        // indicator changes.
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void joinClub(int clubId) {
        // joinClub reports success through showJoinSuccess without reading the response data.
        ApiClient.createService(SyronexApi.class).joinClub(clubId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        // A failure code is logged with a fixed text and also passed to showFaild.
                        // fetchClubChatRoom and checkInClub follow the same pattern.
                        LogUtil.e("提交失败");
                        view.showFaild(response.getMessage());
                    } else {
                        view.showJoinSuccess();
                    }
                }, error -> {
                    // A null AppConstants.errorModel means a thrown error produces no view
                    // callback, and an empty message is replaced by the fixed fallback text.
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void fetchClubDetail(int itemId) {
        ApiClient.createService(SyronexApi.class).fetchClubDetail(itemId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        view.showFaild(response.getMessage());
                    } else {
                        // On success the detail data object is handed over first and loading is
                        // hidden afterwards. The thrown-error path hides loading before anything
                        // else.
                        view.showClubDetail(response.getData());
                        view.hideLoading();
                    }
                }, error -> {
                    view.hideLoading();
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    } else {
                        view.showRejectSuccess();
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void fetchActiveTask(int type) {
        ApiClient.createService(SyronexApi.class).fetchActiveTask(type)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        view.showFaild(response.getMessage());
                    } else {
                        // The whole data object, not a content list, goes to showTaskInfo.
                        view.showTaskInfo(response.getData());
                    }
                }, error -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void quitClub(int clubId) {
        // quitClub calls the exitClub endpoint. On success loading is hidden before
        // showRemoveSuccess runs, and a thrown error also hides it.
        ApiClient.createService(SyronexApi.class).exitClub(clubId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        view.showFaild(response.getMessage());
                    } else {
                        view.hideLoading();
                        view.showRemoveSuccess();
                    }
                }, error -> {
                    view.hideLoading();
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void fetchClubChatRoom(int itemId) {
        ApiClient.createService(SyronexApi.class).fetchClubChatRoom(itemId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        LogUtil.e("提交失败");
                        view.showFaild(response.getMessage());
                    } else {
                        view.showRoomInfo(response.getData());
                    }
                }, error -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void cancelThumbsUp(int clubId) {
        ApiClient.createService(SyronexApi.class).cancelThumbsUp(clubId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        view.showFaild(response.getMessage());
                    } else {
                        // A successful unlike is reported through showQuitSuccessFromLike, while a
                        // successful thumbsUp below uses showQuitSuccess, so the two outcomes
                        // reach different callbacks.
                        view.showQuitSuccessFromLike();
                    }
                }, error -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }


    @SuppressLint("CheckResult")
    @Override
    public void checkInClub(int itemId) {
        ApiClient.createService(SyronexApi.class).checkInClub(itemId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        LogUtil.e("提交失败");
                        view.showFaild(response.getMessage());
                    } else {
                        // The check-in result data is passed to showClubDk unchanged.
                        view.showClubDk(response.getData());
                    }
                }, error -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadClubPage(int scopeId, int offset, int limit) {
        // scopeId, offset and limit are forwarded to fetchClubDiscoveries. The content list of a
        // successful page is shown as club members.
        ApiClient.createService(SyronexApi.class).fetchClubDiscoveries(scopeId, offset, limit)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        // In this method a failure code is only logged. The view receives no
                        // callback and the server message is not shown, although thrown errors
                        // still reach showFaild through errorModel.
                        LogUtil.e("提交失败");
                    } else {
                        view.showClubMembers(response.getData().getContent());
                    }
                }, error -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void thumbsUp(int clubId) {
        ApiClient.createService(SyronexApi.class).thumbsUp(clubId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        view.showFaild(response.getMessage());
                    } else {
                        view.showQuitSuccess();
                    }
                }, error -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void closeActivity(String keyword) {
        ApiClient.createService(SyronexApi.class).closeActivity(keyword)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        view.showFaild(response.getMessage());
                    } else {
                        // Closing an activity by keyword reports success through
                        // showApproveSuccess, and the response data is not read.
                        view.showApproveSuccess();
                    }
                }, error -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

}
