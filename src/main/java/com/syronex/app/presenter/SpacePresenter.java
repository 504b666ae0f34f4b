/*
 * Sends two kinds of space queries for a SpaceContract view: one uploads local images as multipart
 * parts, the other posts a keyword as JSON. Both use the view's bindToLife and
 * RxSchedulers.applySchedulers and treat response code 1 as success. On a thrown error they call
 * SystemUtil.closeVibrator before reporting AppConstants.errorModel's message.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.api.ApiRequests;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.SpaceContract;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;
import com.syronex.app.util.SystemUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SpacePresenter extends BasePresenter<SpaceContract.View2> implements SpaceContract.Presenter {

    @Inject
    public SpacePresenter() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadSpaceTags(List<String> imagePaths) {
        // imageParts stays null for a null or empty list, so uploadSpaceImages then receives null
        // rather than an empty list.
        List<MultipartBody.Part> imageParts = null;
        if (imagePaths != null && imagePaths.size() > 0) {
            imageParts = new ArrayList<>();
            // Each path becomes one part under the repeated field name images, in list order;
            // three paths give three images parts.
            for (int i = 0; i < imagePaths.size(); i++) {
                File file = new File(imagePaths.get(i));
                // Paths are wrapped as Files without existence checks, and every file is labelled
                // multipart/form-data whatever its actual type.
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // The part's filename is only the last path segment, e.g. /storage/x/p1.png is
                // sent as p1.png.
                MultipartBody.Part part = MultipartBody.Part.createFormData("images", file.getName(), requestBody);
                imageParts.add(part);
            }
        }

        ApiClient.createService(SyronexApi.class)
                .uploadSpaceImages(imageParts)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(baseResponse -> {
                            if (baseResponse.getCode() != 1) {
                                view.showFaild(baseResponse.getMessage());
                            } else {
                                view.showSpaceImage(baseResponse.getData());
                            }
                        }
                        , throwable -> {
                            // closeVibrator runs on every thrown error, before the errorModel
                            // check and whatever its outcome.
                            SystemUtil.closeVibrator();
                            if (AppConstants.errorModel != null)
                                view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                        }
                );
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadSpaceByKeyword(String keyword) {
        ApiClient.createService(SyronexApi.class)
                .getSpaceForText(ApiRequests.toJsonBody(ApiRequests.textParams(keyword)))
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(baseResponse -> {
                            if (baseResponse.getCode() != 1) {
                                view.showFaild(baseResponse.getMessage());
                            } else {
                                view.showSpaceText(baseResponse.getData());
                            }
                        }
                        , throwable -> {
                            SystemUtil.closeVibrator();
                            if (AppConstants.errorModel != null)
                                view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                        }
                );
    }
}
