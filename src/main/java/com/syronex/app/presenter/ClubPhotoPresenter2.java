/*
 * Fetches one page of a club's album for a StringListContract.View2. loadStrings passes clubId,
 * offset and limit to fetchUserAlbum. When the response code is 1 it hands the content list to
 * showStrings; otherwise it passes the server message to showFaild.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.StringListContract;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class ClubPhotoPresenter2 extends BasePresenter<StringListContract.View2> implements StringListContract.Presenter {


    @Inject
    public ClubPhotoPresenter2() {

    }

    @SuppressLint("CheckResult")
    @Override
    public void loadStrings(int clubId, int offset, int limit) {
        ApiClient.createService(SyronexApi.class).fetchUserAlbum(clubId, offset, limit)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        view.showFaild(response.getMessage());
                    } else {
                        view.showStrings(response.getData().getContent());
                    }
                }, error -> {
                    // Errors are reported through the static AppConstants.errorModel rather than
                    // the throwable. With no model set the view hears nothing, and a null or empty
                    // message is replaced by the fixed fallback text.
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

}
