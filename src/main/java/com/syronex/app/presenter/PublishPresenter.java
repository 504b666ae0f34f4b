/*
 * Handles posting in two independent calls. uploadImages turns local image paths into multipart
 * parts, sends them in one request and passes the response data to showUpload. publish sends a
 * club id, post id, text and image list as a JSON body and calls publishSuccess, with no data, on
 * success. This class does not link the two: the caller decides which image list publish receives.
 * Both treat code 1 as success and show the shared AppConstants.errorModel message on thrown
 * errors.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.api.ApiRequests;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.PublishContract;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublishPresenter extends BasePresenter<PublishContract.View2> implements PublishContract.Presenter {

    @Inject
    public PublishPresenter() {

    }

    @SuppressLint("CheckResult")
    @Override
    public void uploadImages(List<String> imgs) {
        // When imgs is null or empty the list stays null, and the upload request is still sent
        // with that null argument.
        List<MultipartBody.Part> filePartList=null;
        if(imgs!=null&&imgs.size()>0){
            filePartList=new ArrayList<>();
            // Each path becomes one part under the same field name "images", in input order. For
            // example, the paths a/x.jpg and b/y.jpg give two "images" parts named x.jpg and
            // y.jpg.
            for(int i=0;i<imgs.size();i++){
                File file = new File(imgs.get(i));
                // Files are neither checked nor read here: RequestBody.create with a File reads
                // the file only when the request body is written.
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("images", file.getName(), requestFile);
                filePartList.add(body);
            }
        }
        ApiClient.createService(SyronexApi.class).uploadActivityImages(filePartList)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(preUploadResponse -> {
                    if (preUploadResponse.getCode() != 1) {
                        view.showFaild(preUploadResponse.getMessage());
                        return;
                    }
                    view.showUpload(preUploadResponse.getData());
                }, throwable ->{
                    if(AppConstants.errorModel!=null){
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });

    }

    @SuppressLint("CheckResult") @Override
    public void publish(Integer clubId, Integer id, String content,List<String> imgs) {
        // clubId and id are boxed Integers and may be null. They go through clubPostParams with
        // content and imgs and are serialised with toJsonBody2.
        ApiClient.createService(SyronexApi.class).publishActivityPost(ApiRequests.toJsonBody2(ApiRequests.clubPostParams(clubId,id,content,imgs)))
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(publishResponse -> {
                    if (publishResponse.getCode() != 1) {
                        view.showFaild(publishResponse.getMessage());
                        return;
                    }
                    // Success only notifies the view: publishResponse's data is not used.
                    view.publishSuccess();
                }, throwable ->{
                    if(AppConstants.errorModel!=null){
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }












}
