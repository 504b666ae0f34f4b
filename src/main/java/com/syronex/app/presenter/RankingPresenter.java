/*
 * Fetches ranking data from the remote API and passes the response data, or a failure message, to
 * the attached MineRightContract view.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.MineRightContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class RankingPresenter extends BasePresenter<MineRightContract.View2> implements MineRightContract.Presenter {
    @Inject
    public RankingPresenter() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadMineRight(int i, int p, int s) {
        // i, p and s are passed unchanged to getRanking; the view must be attached before the
        // call, since bindToLife is invoked on it synchronously.
        ApiClient.createService(SyronexApi.class).getRanking(i, p, s).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(baseResponse -> {
                    // Only code 1 counts as success: code 1 sends the data to showMineRight, and
                    // any other code, for example 0, shows the server message.
                    if (baseResponse.getCode() != 1) {
                        view.showFaild(baseResponse.getMessage());
                    } else {
                        view.showMineRight(baseResponse.getData());
                    }
                }, throwable -> {
                    // Stream errors read the shared static error model; a null model shows
                    // nothing, and an empty message falls back to the fixed default text.
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }
}
