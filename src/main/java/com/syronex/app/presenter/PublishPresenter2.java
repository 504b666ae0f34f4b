/*
 * Publishes a post with a category, comment text and type, choosing between two endpoints by
 * whether any file paths were given. With paths, each local file becomes a multipart part and goes
 * through publishWithImages; without them, the plain publish endpoint is used. Loading is shown
 * before either request, and every outcome hides it before the view hears of success or failure.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.contract.PublishContentContract;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublishPresenter2 extends BasePresenter<PublishContentContract.View2> implements
    PublishContentContract.Presenter {

  @Inject
  public PublishPresenter2() {
  }

  @SuppressLint("CheckResult")
  @Override
  public void publishContent(int category, String comment, String type, List<String> fileList) {
    // showLoading runs before the branch, so both endpoints depend on the hideLoading calls in
    // their handlers.
    view.showLoading();
    // fileList must not be null, since size is read at once. An empty list takes the publish path
    // with no parts.
    if (fileList.size() > 0) {
      // each local file is sent as an "images" multipart part
      List<MultipartBody.Part> parts = new ArrayList<>();
      for (int i = 0; i < fileList.size(); i++) {
        // Paths are not checked here. A missing file surfaces only when OkHttp writes the body,
        // and it then arrives in the throwable handler.
        File file = new File(fileList.get(i));
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part partItem = MultipartBody.Part.createFormData("images", file.getName(), photoRequestBody);
        parts.add(partItem);
      }
      ApiClient.createService(SyronexApi.class)
          .publishWithImages(category, comment, type, parts)
          .compose(view.bindToLife())
          .compose(RxSchedulers.applySchedulers())
          .subscribe(response -> {
            // Both outcomes hide loading first. On success showPublishSuccess follows, and
            // otherwise the server message is shown.
            if (response.getCode() != 1) {
              view.hideLoading();
              view.showFaild(response.getMessage());
            } else {
              view.hideLoading();
              view.showPublishSuccess();
            }
          }, throwable -> {
            // Loading is hidden even when AppConstants.errorModel is null and no failure message
            // is shown.
            view.hideLoading();
            ErrorModel errorModel = AppConstants.errorModel;
            if (errorModel != null) {
              view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误"
                  : AppConstants.errorModel.getMessage());
            }
          });
    } else {
      // This is the text-only request. It has the same handling as the image branch: loading is
      // hidden on every outcome and success goes to showPublishSuccess.
      ApiClient.createService(SyronexApi.class)
          .publish(category, comment, type)
          .compose(view.bindToLife())
          .compose(RxSchedulers.applySchedulers())
          .subscribe(response -> {
            if (response.getCode() != 1) {
              view.hideLoading();
              view.showFaild(response.getMessage());
            } else {
              view.hideLoading();
              view.showPublishSuccess();
            }
          }, throwable -> {
            view.hideLoading();
            ErrorModel errorModel = AppConstants.errorModel;
            if (errorModel != null) {
              view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误"
                  : AppConstants.errorModel.getMessage());
            }
          });
    }
  }

}
