/*
 * Drives a ClubTypeContract2 view through club requests: two calls that each take one club type
 * and, on success, hide loading and switch the view's state; a create-or-update submission that
 * may upload a cover image; and a load of the club type list. Every request follows one chain:
 * build the SyronexApi service, compose the view's bindToLife and RxSchedulers.applySchedulers,
 * then branch on response code 1. Errors thrown by the chain read their message from the shared
 * AppConstants.errorModel, so what the view shows depends on that global state when the error
 * arrives.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.ClubTypeContract2;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ClubPresenter extends BasePresenter<ClubTypeContract2.View2> implements ClubTypeContract2.Presenter {

    @Inject
    public ClubPresenter() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadClubType(int clubType) {
        // Sends clubType to exitClub; on code 1 the view's loading indicator is hidden and then
        // showCreating is called, while a non-1 code shows the server message.
        ApiClient.createService(SyronexApi.class)
                .exitClub(clubType)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(baseResponse -> {
                            if (baseResponse.getCode() != 1) {
                                view.showFaild(baseResponse.getMessage());
                            } else {
                                view.hideLoading();
                                view.showCreating();
                            }
                        }, throwable -> {
                            // A thrown error always hides loading first, even when errorModel is
                            // null and no message follows.
                            view.hideLoading();
                            if (AppConstants.errorModel != null)
                                view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                        }
                );

    }

    @SuppressLint("CheckResult")
    @Override
    public void selectClubType(int clubType) {
        // Same shape as loadClubType, but it calls refreshPage and ends in showCreated on success.
        ApiClient.createService(SyronexApi.class)
                .refreshPage(clubType)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(baseResponse -> {
                            if (baseResponse.getCode() != 1) {
                                view.showFaild(baseResponse.getMessage());
                            } else {
                                view.hideLoading();
                                view.showCreated();
                            }
                        }, throwable -> {
                            view.hideLoading();
                            if (AppConstants.errorModel != null)
                                view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                        }
                );
    }

    @SuppressLint("CheckResult")
    @Override
    public void createClub(int type, String name, int area, String introduce, String imageUrl, boolean isEdit) {
        // isEdit chooses the endpoint: true sends a multipart update that carries the file at
        // imageUrl, false sends only the four text fields through updateClubInfo.
        if (isEdit) {
            // The cover image part goes with the update.
            File file = new File(imageUrl);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The form field is named coverImage and the part's filename is the file's own name,
            // e.g. /sdcard/a/cover.jpg is sent as cover.jpg.
            MultipartBody.Part body = MultipartBody.Part.createFormData("coverImage", file.getName(), requestFile);
            ApiClient.createService(SyronexApi.class)
                    .updateClubInfoWithPicture(type, name, area, introduce, body)
                    .compose(view.bindToLife())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(baseResponse -> {
                                // A non-1 code is both logged and shown to the view through
                                // showFaild.
                                if (baseResponse.getCode() != 1) {
                                    LogUtil.e("提交失败");
                                    view.showFaild(baseResponse.getMessage());
                                } else {
                                    view.showCreateFailed();
                                }
                            }
                            , throwable -> {
                                if (AppConstants.errorModel != null)
                                    view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                            }
                    );
        } else {
            // Without the edit flag the same type, name, area and introduce go out with no image
            // part.
            ApiClient.createService(SyronexApi.class)
                    .updateClubInfo(type, name, area, introduce)
                    .compose(view.bindToLife())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(baseResponse -> {
                                if (baseResponse.getCode() != 1) {
                                    LogUtil.e("提交失败");
                                    view.showFaild(baseResponse.getMessage());
                                } else {
                                    view.showCreateFailed();
                                }
                            }
                            , throwable -> {
                                if (AppConstants.errorModel != null)
                                    view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                            }
                    );
        }


    }

    @SuppressLint("CheckResult")
    @Override
    public void loadClubTypes() {
        // Fetches the club type list and passes the data unchanged to showClubTypes.
        ApiClient.createService(SyronexApi.class)
                .fetchClubTypes()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(baseResponse -> {
                            if (baseResponse.getCode() != 1) {
                                view.showFaild(baseResponse.getMessage());
                            } else {
                                view.showClubTypes(baseResponse.getData());
                            }
                        }
                        , throwable -> {
                            // This error path leaves the loading state untouched; only the
                            // errorModel message, if any, reaches the view.
                            if (AppConstants.errorModel != null)
                                view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                        }
                );
    }
}
