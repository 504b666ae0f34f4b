/*
 * Uploads local image files and loads navigation labels for one view. saveLabels turns each path
 * into a multipart part, sends them all in a single uploadImages request and brackets the work
 * with showLoading and hideLoading; loadLabels fetches getNaviLabels and passes the data to
 * showLabels. Both treat response code 1 as the only success.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.NaviLabelContract2;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ImageUploadPresenter extends BasePresenter<NaviLabelContract2.View2> implements NaviLabelContract2.Presenter {

    @Inject
    public ImageUploadPresenter() {
    }

    @Override
    @SuppressLint("CheckResult")
    public void saveLabels(List<String> images) {
        view.showLoading();
        // One part per path, all under the form field "images" and named by the file's last path
        // segment: /tmp/a.jpg and /tmp/b.png give two parts named a.jpg and b.png. An empty list
        // still sends a request with no parts, and no file is opened here.
        List<MultipartBody.Part> labels = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            File file = new File(images.get(i));
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            labels.add(MultipartBody.Part.createFormData("images", file.getName(), requestBody));
        }
        ApiClient.createService(SyronexApi.class)
                .uploadImages(labels)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    // Every subscriber branch calls hideLoading to balance the showLoading above;
                    // success also calls showEmpty.
                    if (data.getCode() != 1) {
                        view.hideLoading();
                        view.showFaild(data.getMessage());
                    } else {
                        view.showEmpty();
                        view.hideLoading();
                    }
                }, throwable -> {
                    // Errors hide loading first, then show the errorModel message if one is set.
                    view.hideLoading();
                    if (AppConstants.errorModel != null)
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                });
    }

    @Override
    @SuppressLint("CheckResult")
    public void loadLabels() {
        ApiClient.createService(SyronexApi.class)
                .getNaviLabels()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1)
                        view.showFaild(data.getMessage());
                    else
                        view.showLabels(data.getData());
                }, throwable -> {
                    // Unlike saveLabels, no loading state is involved here.
                    if (AppConstants.errorModel != null)
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                });
    }
}
