/*
 * Sends club publishing requests for a view and reports each outcome back to it. submitImages
 * uploads local image files as one multipart request and hands the returned data to
 * showUploadResult. submitUpload posts the club details as a JSON body and then calls
 * showUploadDone. Both calls share one response rule: code 1 is success, and any other code shows
 * the server message through showFaild. The view must be attached before either call, because the
 * request chain starts with view.bindToLife().
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.api.ApiRequests;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.UploadContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @Description 上传图片并提交
 */
public class ArticlePublishPresenter extends BasePresenter<UploadContract.View2>implements UploadContract.Presenter {
    @Inject
    public ArticlePublishPresenter() {
        super();
    }

    @SuppressLint("CheckResult")
    @Override
    public void submitImages(List<String> images) {
        // Stays null when images is null or empty, so the upload call then receives null rather
        // than an empty list.
        List<MultipartBody.Part> partList = null;
        if (images != null && images.size() > 0) {
            partList = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                // Each entry is taken as a local file path. Its part goes under the field name
                // "images" with the file's own name, so two paths become two parts under the same
                // field.
                File file = new File(images.get(i));
                RequestBody fileRequest = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("images", file.getName(), fileRequest);
                partList.add(part);
            }
        }
        ApiClient.createService(SyronexApi.class).uploadActivityImages(partList)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        view.showFaild(response.getMessage());
                    } else {
                        view.showUploadResult(response.getData());
                    }
                }, error -> {
                    // Errors are reported only when AppConstants.errorModel is set; if it is null
                    // the failure reaches the view silently. An empty message falls back to the
                    // fixed text.
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void submitUpload(int type, String name, String description, List<String> images, String address) {
        // ApiRequests builds the field map from all five arguments and toJsonBody2 turns it into
        // the request body. The images are sent here as strings, not uploaded as files.
        Map<String,Object> params = ApiRequests.clubCreateParams(type, name, description, images, address);
        RequestBody requestBody = ApiRequests.toJsonBody2(params);
        ApiClient.createService(SyronexApi.class).createClubTask(requestBody)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        view.showFaild(response.getMessage());
                    } else {
                        view.showUploadDone();
                    }
                }, error -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }
}
