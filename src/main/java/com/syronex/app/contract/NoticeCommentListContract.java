/*
 * Uses the same NoticeComment.ContentBean list as NoticeCommentContract, but reports state through
 * a boolean isEnd rather than onComplete. Its presenter loads by page and pageSize or refreshes.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.NoticeComment;

import java.util.List;

public interface NoticeCommentListContract {
    interface View2 extends BaseContract.View2 {
        void showNotices(List<NoticeComment.ContentBean> list);

        void showNoticeState(boolean isEnd);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void loadNotices(int page, int pageSize);

        void refreshNotices();
    }
}
