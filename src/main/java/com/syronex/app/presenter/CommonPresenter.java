/*
 * Runs the server requests behind HomeContract and routes each response to a callback on the bound
 * view. Every method builds a SyronexApi service, composes the view's bindToLife transformer and
 * then RxSchedulers.applySchedulers, and subscribes, with a response code of 1 counting as
 * success. Failure handling differs: most methods show the server's message, while registerDevice
 * and checkVersion only log it. All error handlers read the shared static AppConstants.errorModel
 * instead of the throwable. The two publish methods choose a multipart endpoint when image paths
 * are given and a plain one otherwise.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.api.ApiRequests;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.HomeContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The view field from BasePresenter must be attached before any method runs, because each method
 * calls view.bindToLife() while building its chain.
 */
public class CommonPresenter extends BasePresenter<HomeContract.View2> implements HomeContract.Presenter {

    @Inject
    public CommonPresenter() {
    }

    /**
     * The Disposable returned by subscribe is dropped, which is what the CheckResult lint
     * suppression covers. The same holds for every method here.
     */
    @SuppressLint("CheckResult")
    @Override
    public void fetchSummary() {
        ApiClient.createService(SyronexApi.class).fetchSummary()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(summary -> {
                    if (summary.getCode() == 1) {
                        view.getCommonSummarySuccess(summary.getData());
                    } else {
                        view.showFaild(summary.getMessage());
                    }
                }, error -> {
                    // The throwable is not inspected. When errorModel is null the failure is
                    // silent, and an empty message is replaced by a fixed fallback text. Every
                    // error handler in this class follows this rule.
                    if (AppConstants.errorModel != null)
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void registerDevice(String deviceNo) {
        // deviceNo goes through ApiRequests.deviceNoParams first, and that result is wrapped by
        // ApiRequests.contentParams before being sent.
        ApiClient.createService(SyronexApi.class).registerDevice(ApiRequests.contentParams(ApiRequests.deviceNoParams(deviceNo)))
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(eObjectBaseResponse -> {
                    // A non-1 code is only logged, so the view gets no callback. Stream errors, by
                    // contrast, can still reach showFaild.
                    if (eObjectBaseResponse.getCode() == 1) view.postDeviceSuccess();
                    else LogUtil.e("提交失败");
                }, error -> {
                    if (AppConstants.errorModel != null)
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void checkVersion() {
        ApiClient.createService(SyronexApi.class).checkVersion()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(objectBaseResponse -> {
                    // As in registerDevice, a rejected check is only logged. On success the
                    // response data, not the whole response, goes to checkVersionSuccess.
                    if (objectBaseResponse.getCode() == 1) {
                        view.checkVersionSuccess(objectBaseResponse.getData());
                    } else LogUtil.e("提交失败");
                }, error -> {
                    if (AppConstants.errorModel != null)
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void checkRegisterIm() {
        ApiClient.createService(SyronexApi.class).checkRegisterIm()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(isNotice -> {
                    // Unlike the other methods, this one passes the whole response object to
                    // checkRegisterImSuccess rather than its data.
                    if (isNotice.getCode() == 1) {
                        view.checkRegisterImSuccess(isNotice);
                    } else {
                        view.showFaild(isNotice.getMessage());
                    }
                }, error -> {
                    if (AppConstants.errorModel != null)
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void fetchAccountBalance() {
        //获取账户信息
        ApiClient.createService(SyronexApi.class).fetchAccountBalance()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() == 1) {
                        view.getAccountSuccess(baseResponse.getData());
                    } else {
                        view.showFaild(baseResponse.getMessage());
                    }
                }, error -> {
                    if (AppConstants.errorModel != null)
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                });
    }

    /**
     * Publishes an activity post. This method never calls showLoading itself, yet it calls
     * hideLoading on success and on stream error.
     */
    @SuppressLint("CheckResult")
    @Override
    public void publishActivity(Integer eventId, Integer scoreOrder, String content, List<String> images) {
        // scoreOrder is not sent; the second request argument is always null
        if (images != null && images.size() > 0) {
            // Reached only with at least one path, and each path becomes one part under the field
            // name compressedImages, using the file's own name as the filename. For example, the
            // paths a/x.jpg and b/x.jpg both produce parts with filename x.jpg, since only the
            // last path segment is used.
            List<MultipartBody.Part> parts = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                File file = new File(images.get(i));
                // OkHttp's file body reads the file only when the request is written, not at this
                // line.
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                parts.add(MultipartBody.Part.createFormData("compressedImages", file.getName(), requestBody));
            }
            ApiClient.createService(SyronexApi.class).publishActivityWithImages(eventId, null, content, parts)
                    .compose(view.bindToLife())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(eObjectBaseResponse -> {
                        // On code 1, publishSuccess runs before hideLoading. On any other code the
                        // server's message is shown and hideLoading is not called.
                        if (eObjectBaseResponse.getCode() == 1) {
                            view.publishSuccess();
                            view.hideLoading();
                        } else {
                            view.showFaild(eObjectBaseResponse.getMessage());
                        }
                    }, error -> {
                        // hideLoading runs before the errorModel check, so loading ends even when
                        // no message is shown.
                        view.hideLoading();
                        if (AppConstants.errorModel != null)
                            view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    });
        } else {
            // This text-only path is taken when images is null or empty, and it uses the same
            // success and error handling as the multipart branch.
            ApiClient.createService(SyronexApi.class).publishActivity(eventId, null, content)
                    .compose(view.bindToLife())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(eObjectBaseResponse -> {
                        if (eObjectBaseResponse.getCode() == 1) {
                            view.publishSuccess();
                            view.hideLoading();
                        } else {
                            view.showFaild(eObjectBaseResponse.getMessage());
                        }
                    }, error -> {
                        view.hideLoading();
                        if (AppConstants.errorModel != null)
                            view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    });
        }

    }

    /**
     * Publishes a club post. Unlike publishActivity, this method calls showLoading first, and both
     * branches pair it with hideLoading on success and on stream error.
     */
    @SuppressLint("CheckResult")
    @Override
    public void publishClub(Integer clubType, int tagClub, String content, List<String> images) {
        view.showLoading();
        if (images != null && images.size() > 0) {
            // Builds the same compressedImages parts as publishActivity: one part per path, named
            // by the file's last path segment.
            List<MultipartBody.Part> parts = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                File file = new File(images.get(i));
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                parts.add(MultipartBody.Part.createFormData("compressedImages", file.getName(), requestBody));
            }
            // clubType is boxed and passed as given, possibly null, while tagClub is a primitive
            // int and always has a value.
            ApiClient.createService(SyronexApi.class).publishClubWithImages(clubType, tagClub, content, parts)
                    .compose(view.bindToLife())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(eObjectBaseResponse -> {
                        if (eObjectBaseResponse.getCode() == 1) {
                            view.publishClubSuccess();
                            view.hideLoading();
                        } else {
                            view.showFaild(eObjectBaseResponse.getMessage());
                        }
                    }, error -> {
                        view.hideLoading();
                        if (AppConstants.errorModel != null)
                            view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    });
        } else {
            ApiClient.createService(SyronexApi.class).publishClub(clubType, tagClub, content)
                    .compose(view.bindToLife())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(eObjectBaseResponse -> {
                        if (eObjectBaseResponse.getCode() == 1) {
                            view.publishClubSuccess();
                            view.hideLoading();
                        } else {
                            // A non-1 code leaves the loading state shown, because hideLoading is
                            // called only on success and on stream error.
                            view.showFaild(eObjectBaseResponse.getMessage());
                        }
                    }, error -> {
                        view.hideLoading();
                        if (AppConstants.errorModel != null)
                            view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    });
        }
    }
}
