/*
 * Fetches a page of tasks filtered by status and gives its content list to showOwnerTasks.
 * loadOwnerTasks forwards index, id, size and status, in that order, to fetchOwnerTasks. Response
 * code 1 is success, and any other code shows the server message. A thrown error shows the shared
 * errorModel message, the fixed fallback text when that message is empty, or nothing if errorModel
 * is null.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.OwnerTaskContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class TaskPresenter extends BasePresenter<OwnerTaskContract.View2>
        implements OwnerTaskContract.Presenter {

    @Inject
    public TaskPresenter() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadOwnerTasks(int index, int id, int size, int status) {
        ApiClient.createService(SyronexApi.class)
                .fetchOwnerTasks(index, id, size, status)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        view.showFaild(data.getMessage());
                    } else {
                        // Only getContent of the page payload reaches the view.
                        view.showOwnerTasks(data.getData().getContent());
                    }
                }, throwable -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }
}
