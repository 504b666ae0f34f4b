/*
 * Loads one task by id and passes its data to the view's showTask. A response code of 1 counts as
 * success. Other codes show the server's message, and thrown errors show the message stored in the
 * shared AppConstants.errorModel, or "数据错误" (data error) when that message is empty.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.TaskContract;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class CommentPresenter2 extends BasePresenter<TaskContract.View2> implements TaskContract.Presenter {

    @Inject
    public CommentPresenter2() {

    }

    /**
     * taskId is passed unchanged to fetchTask. The inherited view must already be attached,
     * because bindToLife is called on it while the chain is built.
     */
    @SuppressLint("CheckResult") @Override public void loadTask(int taskId) {
        ApiClient.createService(SyronexApi.class).fetchTask(taskId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(jsonObjectBaseResponse -> {
                    if (jsonObjectBaseResponse.getCode() != 1) {
                        view.showFaild(jsonObjectBaseResponse.getMessage());
                        return;
                    }

                    view.showTask(jsonObjectBaseResponse.getData());
                }, throwable ->{
                    // With a null errorModel the error is dropped silently: neither showTask nor
                    // showFaild is called.
                    if(AppConstants.errorModel!=null){
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }
}
