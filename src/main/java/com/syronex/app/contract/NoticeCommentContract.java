/*
 * Pairs a view that shows a list of NoticeComment.ContentBean and signals completion through
 * onComplete with a presenter that loads by page and pageSize or refreshes.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.NoticeComment;

import java.util.List;

public interface NoticeCommentContract {
    interface View2 extends BaseContract.View2 {
        void showComments(List<NoticeComment.ContentBean> list);

        void onComplete();
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void refreshComments();

        void loadComments(int page, int pageSize);
    }
}
