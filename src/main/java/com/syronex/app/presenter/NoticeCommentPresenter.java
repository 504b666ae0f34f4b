/*
 * Drives the comment-notice screen. loadComments fetches one page of notices and passes its
 * content to showComments. refreshComments tells the server to clear unread notices and then calls
 * onComplete. Both use the same chain of lifecycle binding, shared schedulers and a code check:
 * code 1 means success, and showFaild handles other codes, and errors when AppConstants.errorModel
 * is set.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.NoticeCommentContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

/**
 * @Description 评论通知
 */
public class NoticeCommentPresenter extends BasePresenter<NoticeCommentContract.View2>implements NoticeCommentContract.Presenter {
    @Inject
    public NoticeCommentPresenter() {
        super();
    }

    /**
     * 加载消息列表
     * @param current
     */
    @SuppressLint("CheckResult")
    @Override
    public void loadComments(int current, int pageSize) {
        // current and pageSize are forwarded unchanged, so page numbering follows whatever the
        // server expects. Only the content list of the page is handed on.
        ApiClient.createService(SyronexApi.class).fetchCommentNotices(current, pageSize)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        view.showFaild(response.getMessage());
                    } else {
                        view.showComments(response.getData().getContent());
                    }
                }, error -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    /**
     * 清空未读
     */
    @SuppressLint("CheckResult")
    @Override
    public void refreshComments() {
        // Despite the method name, this only calls markCommentsRead and does not reload the list.
        // The view decides what to do in onComplete.
        ApiClient.createService(SyronexApi.class).markCommentsRead()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        view.showFaild(response.getMessage());
                    } else {
                        view.onComplete();
                    }
                }, error -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }
}
