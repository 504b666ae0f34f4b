/*
 * Edits a club's photo entry over the network. submitPhotoInfo sends updated details as JSON,
 * deleteTask removes an entry by id, and uploadPhotos sends local image files as multipart parts.
 * On response code 1 each result goes to its own view callback: showPhotoSaved, showPhotoDeleted
 * or showPhotoUploadResult. Other codes show the server message through showFaild. The presenter
 * keeps no state between calls, so the view must pass any image values itself, and it must be
 * attached before any call.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.api.ApiRequests;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.ImageUploadContract;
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
 * @Description 添加、修改、删除图片
 */
public class ImagePublishPresenter extends BasePresenter<ImageUploadContract.View2>implements ImageUploadContract.Presenter {
    @Inject
    public ImagePublishPresenter() {
        super();
    }

    /**
     * 提交图片信息
     *
     * @param clubId
     * @param description
     * @param images
     */
    @SuppressLint("CheckResult")
    @Override
    public void submitPhotoInfo(int clubId, String name, String description, List<String> images, String address) {
        // clubId and the edited fields go through ApiRequests.clubUpdateParams, and toJsonBody2
        // turns that map into the body for updateClubTask.
        Map<String,Object> params = ApiRequests.clubUpdateParams(clubId, name, description, images, address);
        RequestBody requestBody = ApiRequests.toJsonBody2(params);
        ApiClient.createService(SyronexApi.class).updateClubTask(requestBody)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        view.showFaild(response.getMessage());
                    } else {
                        view.showPhotoSaved();
                    }
                }, error -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    /**
     * 删除图片
     *
     * @param pictureId
     */
    @SuppressLint("CheckResult")
    @Override
    public void deleteTask(int pictureId) {
        // The pictureId is passed straight to deleteTask. Success carries no data, only the
        // showPhotoDeleted call.
        ApiClient.createService(SyronexApi.class).deleteTask(pictureId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        view.showFaild(response.getMessage());
                    } else {
                        view.showPhotoDeleted();
                    }
                }, error -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }
    /**
     * 上传照片
     *
     * @param fileList
     */
    @SuppressLint("CheckResult")
    @Override
    public void uploadPhotos(List<String> fileList) {
        // A null or empty fileList leaves partList null, and the upload still runs with that null
        // argument.
        List<MultipartBody.Part> partList = null;
        if (fileList != null && fileList.size() > 0) {
            partList = new ArrayList<>();
            for (int i = 0; i < fileList.size(); i++) {
                // Each path becomes one part under the field name "images" with the file's own
                // name. Whether the file exists is not checked here.
                File file = new File(fileList.get(i));
                RequestBody fileRequest = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("images", file.getName(), fileRequest);
                partList.add(part);
            }
        }
        // This is the same uploadActivityImages endpoint that ArticlePublishPresenter.submitImages
        // uses, so showPhotoUploadResult receives the same response data type.
        ApiClient.createService(SyronexApi.class).uploadActivityImages(partList)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        view.showFaild(response.getMessage());
                    } else {
                        view.showPhotoUploadResult(response.getData());
                    }
                }, error -> {
                    // Errors ignore the throwable and read the shared AppConstants.errorModel.
                    // When that field is null, nothing reaches the view.
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }
}
