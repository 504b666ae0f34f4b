/*
 * Uploads activity images as one multipart request and publishes a task built from an activity id,
 * an image list, text and a content value, reporting each result to the UploadContract2 view. Both
 * methods create a SyronexApi service through ApiClient, pass the call through the view's
 * bindToLife transformer and then RxSchedulers.applySchedulers, and subscribe with a success and
 * an error callback. A response code other than 1 is a server-side failure and its message goes to
 * showFaild. The two calls are independent: publishUpload uploads nothing itself and sends the
 * images list exactly as it was passed in.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.ApiRequests;
import com.syronex.app.api.AppConstants;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.UploadContract2;
import com.syronex.app.http.ApiClient;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ContentPresenter extends BasePresenter<UploadContract2.View2> implements UploadContract2.Presenter {

    /**
     * Empty injectable constructor; the inherited view must be set before a request method runs,
     * because each method calls view.bindToLife() while building its chain.
     */
    @Inject
    public ContentPresenter() {
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is dropped; this
     * presenter keeps no handle to cancel the request.
     */
    @SuppressLint("CheckResult")
    @Override
    public void uploadActivityImages(List<String> imgs) {
        // parts stays null when imgs is null or empty, and that null list is still passed to
        // uploadActivityImages, so the request then carries no image parts.
        List<MultipartBody.Part> parts = null;
        if (imgs != null && imgs.size() > 0) {
            // every image goes out under the same form field name
            parts = new ArrayList<>();
            for (int i = 0; i < imgs.size(); i++) {
                // Each path becomes one part whose filename is File.getName(), e.g. ["/x/a.jpg",
                // "/x/b.png"] gives two parts with filenames a.jpg and b.png.
                File imageFile = new File(imgs.get(i));
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("images", imageFile.getName(), requestFile);
                parts.add(filePart);
            }
        }

        ApiClient.createService(SyronexApi.class)
                .uploadActivityImages(parts)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(basePageResponse -> {
                    if (basePageResponse.getCode() != 1) {
                        view.showFaild(basePageResponse.getMessage());
                        return;
                    }
                    // Only the data payload of a code-1 response reaches showUpload.
                    view.showUpload(basePageResponse.getData());
                }, throwable -> {
                    // Transport errors are not read from throwable: the text comes from the shared
                    // static AppConstants.errorModel, falls back to a fixed message when that text
                    // is empty, and nothing is shown when the model is null.
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }


    @SuppressLint("CheckResult")
    @Override
    public void publishUpload(Integer activityId, List<String> images, String textContent, int content) {
        // The JSON body is built by ApiRequests from the four arguments as given; success calls
        // showUploadSuccess without passing any response data.
        ApiClient.createService(SyronexApi.class)
                .publishTask(ApiRequests.toJsonBody2(
                        ApiRequests.taskSubmitParams(
                                activityId,
                                images,
                                textContent,
                                content)))
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        view.showFaild(data.getMessage());
                        return;
                    }
                    view.showUploadSuccess();
                }, throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });

    }
}
