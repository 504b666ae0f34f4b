/*
 * Loads a page of clubs filtered by category, query and sort order and hands the whole payload to
 * showClubList. Failures take two paths. A response code other than 1 logs a fixed line and shows
 * only the fixed fallback text, so the server message is not shown. A thrown error shows the
 * message from the shared AppConstants.errorModel when one is set.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.ClubListContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class SubmitPresenter2 extends BasePresenter<ClubListContract.View2>
        implements ClubListContract.Presenter {

    @Inject
    public SubmitPresenter2() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadClubList(int page, int size, Integer categoryId, String query, String sort) {
        ApiClient.createService(SyronexApi.class)
                .fetchClubOverview(page, size, categoryId, query, sort)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        // Unlike the other branches of this kind, data.getMessage is not read
                        // here. Both the log and the view get fixed text.
                        LogUtil.e("提交失败");
                        view.showFaild("数据错误");
                    } else {
                        view.showClubList(data.getData());
                    }
                }, throwable -> {

                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }
}
