/*
 * Submits club details with an optional cover image and avatar for ClubTypeContract.View2, and
 * loads the list of club types. createClub picks one of four endpoints from the two image flags,
 * wrapping each chosen image file as a multipart part before the request. Every branch then
 * follows the same subscribe pattern: success goes to showCreateClubSuccess and failures to
 * showFaild. Each call needs the view attached, since bindToLife is called on it while the chain
 * is built.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.ClubTypeContract;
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

/**
 * PublishClubPresenter
 */
public class PublishClubPresenter extends BasePresenter<ClubTypeContract.View2> implements ClubTypeContract.Presenter {

    @Inject
    public PublishClubPresenter() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void createClub(int clubId, String clubName, int clubType, String remark, String pathShow, String pathAvatar, boolean isShow, boolean isAvatar) {
        // The flags decide which files are read and which endpoint is used. Both true sends
        // coverImage and avatar via updateClubInfoWithImages; only isShow sends coverImage via
        // updateClubInfoWithPicture; only isAvatar sends avatar via updateClubInfoWithImage;
        // neither sends text fields only via updateClubInfo. For example, isShow=true and
        // isAvatar=false ignores pathAvatar entirely. A path whose flag is true is not checked for
        // existence here.
        if(isShow && isAvatar){
            File fileShow = new File(pathShow);
            // The file is only wrapped here. OkHttp reads it when the request body is written, so
            // a missing or unreadable file fails during the request rather than at this line.
            RequestBody imageShow = RequestBody.create(MediaType.parse("multipart/form-data"), fileShow);
            // The part uses the form field coverImage and the file's base name; for example,
            // /x/y/pic.jpg is sent as pic.jpg.
            MultipartBody.Part imageBodyShow = MultipartBody.Part.createFormData("coverImage", fileShow.getName(), imageShow);

            File fileAvatar = new File(pathAvatar);
            RequestBody imageAvatar = RequestBody.create(MediaType.parse("multipart/form-data"), fileAvatar);
            // The avatar part uses the form field avatar and is built from pathAvatar the same
            // way.
            MultipartBody.Part imageBodyAvatar = MultipartBody.Part.createFormData("avatar", fileAvatar.getName(), imageAvatar);

            // clubId and the three text fields go first, then the cover and avatar parts in that
            // order.
            ApiClient.createService(SyronexApi.class)
                    .updateClubInfoWithImages(clubId,clubName,clubType,remark, imageBodyShow,imageBodyAvatar)
                    .compose(view.bindToLife())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(pulicResponse->{
                                // As in the other branches, a non-1 code is logged through LogUtil
                                // and its message shown. Success carries no data to the view.
                                if(1!=pulicResponse.getCode()){
                                    LogUtil.e("提交失败");
                                    view.showFaild(pulicResponse.getMessage());
                                    return;
                                }

                                view.showCreateClubSuccess();
                            },

                            throwable -> {
                                // The throwable is ignored in favour of the shared
                                // AppConstants.errorModel. A null model leaves the view without
                                // any callback, and an empty message is replaced by fixed fallback
                                // text. All four branches handle errors this way.
                                ErrorModel errorModel = AppConstants.errorModel;
                                if(errorModel!=null) {
                                    view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                                }
                            });
        }else if(isShow && !isAvatar){
            // In the cover-only branch the part is built exactly as in the first branch, and
            // pathAvatar is never touched.
            File fileShow = new File(pathShow);
            RequestBody imageShow = RequestBody.create(MediaType.parse("multipart/form-data"), fileShow);
            MultipartBody.Part imageBodyShow = MultipartBody.Part.createFormData("coverImage", fileShow.getName(), imageShow);

            ApiClient.createService(SyronexApi.class)
                    .updateClubInfoWithPicture(clubId,clubName,clubType,remark,imageBodyShow)
                    .compose(view.bindToLife())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(pulicResponse->{
                                if(1!=pulicResponse.getCode()){
                                    LogUtil.e("提交失败");
                                    view.showFaild(pulicResponse.getMessage());
                                    return;
                                }

                                view.showCreateClubSuccess();
                            },

                            throwable -> {
                                ErrorModel errorModel = AppConstants.errorModel;
                                if(errorModel!=null) {
                                    view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                                }
                            });
        }else if(!isShow && isAvatar){
            // In the avatar-only branch pathShow is never touched.
            File fileAvatar = new File(pathAvatar);
            RequestBody imageAvatar = RequestBody.create(MediaType.parse("multipart/form-data"), fileAvatar);
            MultipartBody.Part imageBodyAvatar = MultipartBody.Part.createFormData("avatar", fileAvatar.getName(), imageAvatar);

            ApiClient.createService(SyronexApi.class)
                    .updateClubInfoWithImage(clubId,clubName,clubType,remark,imageBodyAvatar)
                    .compose(view.bindToLife())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(pulicResponse->{
                                if(1!=pulicResponse.getCode()){
                                    LogUtil.e("提交失败");
                                    view.showFaild(pulicResponse.getMessage());
                                    return;
                                }

                                view.showCreateClubSuccess();
                            },
                            throwable -> {
                                ErrorModel errorModel = AppConstants.errorModel;
                                if(errorModel!=null) {
                                    view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                                }
                            });
        }else{
            // No File objects are built when both flags are false, so neither path is used here.
            ApiClient.createService(SyronexApi.class)
                    .updateClubInfo(clubId,clubName,clubType,remark)
                    .compose(view.bindToLife())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(pulicResponse->{
                                if(1!=pulicResponse.getCode()){
                                    LogUtil.e("提交失败");
                                    view.showFaild(pulicResponse.getMessage());
                                    return;
                                }

                                view.showCreateClubSuccess();
                            },
                            throwable -> {
                                ErrorModel errorModel = AppConstants.errorModel;
                                if(errorModel!=null) {
                                    view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                                }
                            });
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadClubTypes() {
        // Takes no arguments. After the code check, the type list from getData goes to
        // showClubTypes unchanged, with the same error handling as createClub.
        ApiClient.createService(SyronexApi.class)
                .fetchClubTypes()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(pulicResponse->{
                            if(1!=pulicResponse.getCode()){
                                view.showFaild(pulicResponse.getMessage());
                                return;
                            }

                            view.showClubTypes(pulicResponse.getData());
                        },

                        throwable -> {
                            ErrorModel errorModel = AppConstants.errorModel;
                            if(errorModel!=null) {
                                view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                            }
                        });
    }
}
