/*
 * Fetches data for a PublishBottomContract view by posting a string from the caller as a JSON body
 * to lookupGeo, then shows the result with showPublishBottoms and hides loading.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.PublishBottomContract;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PublishBottomsPresenter extends BasePresenter<PublishBottomContract.View2> implements PublishBottomContract.Presenter {

    @Inject
    public PublishBottomsPresenter() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void fetchBottomsByType(String type) {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // type is neither encoded nor wrapped: the string is sent verbatim as the body with a
        // UTF-8 JSON media type, so a caller passing {"type":"x"} sends exactly those characters.
        RequestBody body = RequestBody.create(JSON, type);
        ApiClient.createService(SyronexApi.class)
                .lookupGeo(body)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(baseResponse -> {
                            if (baseResponse.getCode() != 1) {
                                view.showFaild(baseResponse.getMessage());
                            } else {
                                // showPublishBottoms runs before hideLoading, so the data is
                                // already on the view when the indicator goes away.
                                view.showPublishBottoms(baseResponse.getData());
                                view.hideLoading();
                            }
                        }
                        , throwable -> {
                            // hideLoading comes first here so the indicator clears even when
                            // errorModel is null and no message is shown.
                            view.hideLoading();
                            if (AppConstants.errorModel != null)
                                view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                        }
                );
    }
}
