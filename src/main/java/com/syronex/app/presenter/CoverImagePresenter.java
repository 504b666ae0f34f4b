/*
 * Creates a club from a name, a label id, a cover image file and a description, sending the image
 * as a multipart part named coverImage. The view's loading indicator is shown before the request
 * is built and hidden first in both the success and the error callback, so it is dismissed
 * whichever way the request ends. The label id chooses between two SyronexApi endpoints whose
 * results are handled the same way. A response code other than 1 is logged and shown through
 * showFaild, while success passes the returned data to showSavedClubDetail.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.ClubDetailInfoContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CoverImagePresenter extends BasePresenter<ClubDetailInfoContract.View2> implements ClubDetailInfoContract.Presenter {

    @Inject
    public CoverImagePresenter() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void saveClubDetail(String clubName, int labelId, String userAvatar, String description) {
        view.showLoading();
        // userAvatar is the local path of the cover image and must be non-null, since new
        // File(null) throws NullPointerException.
        File imageFile = new File(userAvatar);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("coverImage", imageFile.getName(), requestFile);
        // labelId 0 means no label: labelId 0 calls createClubWithImage with no label argument,
        // while labelId 7 calls createClub and sends 7.
        if (labelId == 0) {
            ApiClient.createService(SyronexApi.class)
                    .createClubWithImage(clubName, filePart, description)
                    .compose(view.bindToLife())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(data -> {
                        view.hideLoading();
                        if (data.getCode() != 1) {
                            LogUtil.e("提交失败");
                            view.showFaild(data.getMessage());
                            return;
                        }
                        view.showSavedClubDetail(data.getData());
                    }, throwable -> {
                        view.hideLoading();
                        // On transport failure the text comes from the shared static
                        // AppConstants.errorModel, not the throwable; a null model shows nothing
                        // beyond hiding the loader.
                        ErrorModel errorModel = AppConstants.errorModel;
                        if (errorModel != null) {
                            view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                        }
                    });
        } else {
            ApiClient.createService(SyronexApi.class)
                    .createClub(clubName, labelId, filePart, description)
                    .compose(view.bindToLife())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(data -> {
                        view.hideLoading();
                        if (data.getCode() != 1) {
                            LogUtil.e("提交失败");
                            view.showFaild(data.getMessage());
                            return;
                        }
                        view.showSavedClubDetail(data.getData());
                    }, throwable -> {
                        view.hideLoading();
                        ErrorModel errorModel = AppConstants.errorModel;
                        if (errorModel != null) {
                            view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                        }
                    });
        }
    }
}
