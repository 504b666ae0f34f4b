/*
 * Loads thumbs-up notices for NoticeCommentListContract.View2 and marks them read. loadNotices
 * pages through the notices and shows their content list; refreshNotices calls markThumbsUpRead
 * and reports its boolean result. Both bind the request to the view's lifecycle, apply the shared
 * schedulers, treat only code 1 as success and send other codes to showFaild. The view must be
 * attached before either call.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.NoticeCommentListContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

/**
 * NoticePresenter
 */
public class NoticePresenter extends BasePresenter<NoticeCommentListContract.View2> implements NoticeCommentListContract.Presenter {

    @Inject
    public NoticePresenter() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadNotices(int id, int size) {
        // id and size go as-is to fetchThumbsUpNotices. The page's content list, not the page
        // object, reaches showNotices.
        ApiClient.createService(SyronexApi.class)
                .fetchThumbsUpNotices(id,size)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(pulicResponse->{
                    if(1!=pulicResponse.getCode()){
                        view.showFaild(pulicResponse.getMessage());
                        return;
                    }

                    view.showNotices(pulicResponse.getData().getContent());
                },
                throwable -> {
                    // The throwable is not used; the shared static AppConstants.errorModel is read
                    // instead. A null model leaves the view without a callback, and an empty
                    // message becomes fixed fallback text.
                    ErrorModel errorModel = AppConstants.errorModel;
                    if(errorModel!=null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void refreshNotices() {
        // Takes no parameters and sends markThumbsUpRead; it does not reload the notice list.
        ApiClient.createService(SyronexApi.class)
                .markThumbsUpRead()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(pulicResponse->{
                                     if(1!=pulicResponse.getCode()){
                                         view.showFaild(pulicResponse.getMessage());
                                         return;
                                     }

                                     // isData reads the response's boolean payload, which
                                     // showNoticeState receives directly.
                                     view.showNoticeState(pulicResponse.isData());
                                 },
                        throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    if(errorModel!=null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }
}
