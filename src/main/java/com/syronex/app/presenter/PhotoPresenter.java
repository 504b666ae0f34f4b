/*
 * Fetches one page of club photos and gives the attached view only the page's content list.
 * handleAction passes index, id and size straight to fetchClubPhotos. A response code other than 1
 * shows the server message. A thrown error shows the shared errorModel message, or the fixed
 * fallback text when that message is empty, and nothing when errorModel is null.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.SimpleListContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class PhotoPresenter extends BasePresenter<SimpleListContract.View2>
        implements SimpleListContract.Presenter {

    @Inject
    public PhotoPresenter() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void handleAction(int index, int id, int size) {
        ApiClient.createService(SyronexApi.class)
                .fetchClubPhotos(index, id, size)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        view.showFaild(data.getMessage());
                    } else {
                        // getContent unwraps the page payload, so the view receives only the
                        // items.
                        view.showItems(data.getData().getContent());
                    }
                }, throwable -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }
}
