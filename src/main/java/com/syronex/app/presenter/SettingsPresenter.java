/*
 * Sends four boolean notification settings to the server in one update and reports success or
 * failure to the toggle view. The contract method delegates to a private helper. That helper
 * builds the parameters, wraps them with toJsonBody2 and subscribes once. A code of 1 leads to
 * showToggled; other codes and errors lead to showFaild.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.ApiRequests;
import com.syronex.app.api.AppConstants;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.base.BaseResponse;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.ToggleContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.model.Msg;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class SettingsPresenter extends BasePresenter<ToggleContract.View2> implements ToggleContract.Presenter {

    @Inject
    public SettingsPresenter() {
    }

    /**
     * The flags are passed on by position, so notifyA and notifyB arrive in the helper as
     * stranglerWarn and strandleSignal. Swapping the order here would swap the settings sent.
     */
    @SuppressLint("CheckResult")
    @Override
    public void updateToggles(boolean notifyGroup, boolean outsideRating, boolean notifyA, boolean notifyB) {
        updateNotifyConfig(notifyGroup, outsideRating, notifyA, notifyB);
    }

    /**
     * notifyConfigParams receives the four flags in the same order, for example (true, false,
     * true, true), and toJsonBody2 turns the result into the request body.
     */
    @SuppressLint("CheckResult")
    private void updateNotifyConfig(boolean notifyGroup, boolean outsideRating, boolean stranglerWarn, boolean strandleSignal) {
        ApiClient.createService(SyronexApi.class)
                .updateNotifyConfig(ApiRequests.toJsonBody2(ApiRequests.notifyConfigParams(notifyGroup, outsideRating, stranglerWarn, strandleSignal)))
                .compose(mView.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<BaseResponse<Msg>>() {
                    @Override
                    public void accept(BaseResponse<Msg> response) throws Exception {
                        // Only code 1 counts as applied; otherwise the server's message is shown.
                        if (response.getCode() == 1) {
                            mView.showToggled();
                        } else {
                            mView.showFaild(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Uses the shared AppConstants.errorModel instead of the throwable. A null
                        // model shows nothing, and an empty message becomes a fixed fallback text.
                        ErrorModel errorModel = AppConstants.errorModel;
                        if (errorModel != null)
                            mView.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

}
