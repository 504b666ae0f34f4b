/*
 * Requests one page of image details by page, size and year through getImageDetails and passes
 * that page's content list to the view; saveImageDetail only fetches and displays, it stores
 * nothing itself.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.ImageDetailContract;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class ImageDetailPresenter extends BasePresenter<ImageDetailContract.View2> implements ImageDetailContract.Presenter {
    @Inject
    public ImageDetailPresenter() {
    }

    @Override
    @SuppressLint("CheckResult")
    public void saveImageDetail(int page, int size, String year) {

        // page, size and year are forwarded unchanged, so whether the first page is 0 or 1 and
        // what year format is accepted are decided by the caller and the server.
        ApiClient.createService(SyronexApi.class)
                .getImageDetails(page, size, year)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                            // On code 1 only getData().getContent() reaches showImageDetails; the
                            // page wrapper's other fields are dropped here.
                            if (data.getCode() != 1)
                                view.showFaild(data.getMessage());
                            else
                                view.showImageDetails(data.getData().getContent());

                        },
                        error -> {
                            // Errors show the shared AppConstants.errorModel message, or the fixed
                            // fallback when it is blank; a null errorModel shows nothing.
                            if (AppConstants.errorModel != null)
                                view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                        });
    }
}
