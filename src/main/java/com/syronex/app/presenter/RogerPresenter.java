/*
 * Submits an invite code through SyronexApi.joinByInviteCode and reports the result to the
 * RogerContract view. A response code other than 1 shows the server message through showFaild, and
 * transport errors use the shared AppConstants.errorModel.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.RogerContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class RogerPresenter extends BasePresenter<RogerContract.View2> implements RogerContract.Presenter {

    @Inject
    public RogerPresenter() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void submitContent(String inviteCode) {
        // inviteCode is passed unchanged; it is not checked for null or empty text here.
        ApiClient.createService(SyronexApi.class)
                .joinByInviteCode(inviteCode)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(roger -> {
                    if (roger.getCode() != 1) {
                        view.showFaild(roger.getMessage());
                        return;
                    }
                    // The whole response object, not getData(), goes to showRogerInfo, so the view
                    // receives code and message along with the payload.
                    view.showRogerInfo(roger);
                }, throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }
}
