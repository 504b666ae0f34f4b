/*
 * Sends two member requests and passes the results to the view: one fetches the user profile for
 * showFollowers, and the other uploads a local image file for showMemberInfo. Each call builds a
 * service through ApiClient, then applies the view's bindToLife transformer and
 * RxSchedulers.applySchedulers before subscribing. A response code of exactly 1 counts as success.
 * Thrown errors are reported from the shared static AppConstants.errorModel rather than from the
 * throwable. The inherited view field is dereferenced while the chain is built, so a view must be
 * attached before either method is called.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.MemberContract;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AvatarPresenter extends BasePresenter<MemberContract.View2> implements MemberContract.Presenter {

    @Inject
    public AvatarPresenter() {

    }

    @SuppressLint("CheckResult") @Override public void requestFollowers() {

        ApiClient.createService(SyronexApi.class).fetchUserProfile()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(jsonObjectBaseResponse -> {
                    // Only code 1 counts as success. Any other value, 0 included, shows the
                    // server's message and stops before showFollowers.
                    if (jsonObjectBaseResponse.getCode() != 1) {
                        view.showFaild(jsonObjectBaseResponse.getMessage());
                        return;
                    }
                    view.showFollowers(jsonObjectBaseResponse.getData());
                }, throwable ->{
                    if(AppConstants.errorModel!=null){
                        // When StringUtil.isEmpty reports the stored message empty, the fixed text
                        // "数据错误" (data error) is shown instead. When errorModel is null, the view
                        // gets no callback at all.
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());

                    }
                });

    }

    @SuppressLint("CheckResult")
    @Override public void searchMember(String imgUrl) {
        // imgUrl is used as a filesystem path. The file is not checked or read here:
        // RequestBody.create with a File reads it only when the body is written.
        File file = new File(imgUrl);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The server receives a single part under the field name "image", carrying the file's own
        // name, so a path like a/b/pic.jpg is sent as pic.jpg.
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);

        ApiClient.createService(SyronexApi.class).updateProfileAvatar(body)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(jsonObjectBaseResponse -> {
                    if (jsonObjectBaseResponse.getCode() != 1) {
                        view.showFaild(jsonObjectBaseResponse.getMessage());
                        return;
                    }
                    view.showMemberInfo(jsonObjectBaseResponse.getData());
                }, throwable ->{
                    if(AppConstants.errorModel!=null){
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());

                    }
                });


    }












}
