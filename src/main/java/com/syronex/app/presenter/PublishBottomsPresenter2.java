/*
 * Sends a caller-supplied JSON string to the lookupGeo endpoint for a
 * PublishBottomsContract.View2. When the response code is 1, the returned data object goes to
 * showBottoms; otherwise the server message goes to showFaild.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.PublishBottomsContract;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PublishBottomsPresenter2 extends BasePresenter<PublishBottomsContract.View2> implements PublishBottomsContract.Presenter {

    @Inject
    public PublishBottomsPresenter2(){

    }

    @SuppressLint("CheckResult")
    @Override
    public void loadBottoms(String params) {
        // params is sent verbatim as the request body with a UTF-8 JSON media type. This method
        // neither parses nor checks it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        ApiClient.createService(SyronexApi.class).lookupGeo(body)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        view.showFaild(response.getMessage());
                    } else {
                        // Data is shown before loading is hidden. The thrown-error path hides
                        // loading first, and a failure code leaves the loading state as it is.
                        view.showBottoms(response.getData());
                        view.hideLoading();
                    }
                }, error -> {
                    view.hideLoading();
                    // The message comes from AppConstants.errorModel. With no model set,
                    // hideLoading is the only call that reaches the view.
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void publishBottoms(Integer type, String content, List<String> imagesURL) {

    }
}
