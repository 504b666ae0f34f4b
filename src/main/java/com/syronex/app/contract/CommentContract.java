/*
 * Declares a view with result callbacks for follow, unfollow, thumbs-up, cancelling a thumbs-up,
 * delete, comment and reply. The view also receives an Account, a Comment list, a Detail and a
 * Donationsum, and the presenter's requests correspond to those actions and loads.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.Account;
import com.syronex.app.model.Comment;
import com.syronex.app.model.CommentSuccess;
import com.syronex.app.model.Detail;
import com.syronex.app.model.Donationsum;
import com.syronex.app.model.ReplyComment;

import java.util.List;

public interface CommentContract {
    interface View2 extends BaseContract.View2 {
        void followSuccess();

        void getCommentsFailed();

        void thumbsUpSuccess();

        void unfollowSuccess();

        void cancelThumbsUpSuccess();

        void deleteSuccess();

        void commentSuccess(CommentSuccess commentSuccess);

        void showReplySuccess(int currentCommentID, String teType);

        void getAccountSuccess(Account account);

        void showComments(List<Comment.ContentBean> contentBeans);

        void getDetailSuccess(Detail detail);

        void getDonationSumSuccess(Donationsum donationsum);
        /**
         * replySuccess carries a ReplyComment, while showReplySuccess takes an int and a teType
         * string. Both callbacks are abstract, so every implementation must provide each of them.
         */
        void replySuccess(ReplyComment replyComment);
    }

    /**
     * Adds no members, so any View is also a View2 and satisfies the presenter's type argument.
     */
    interface View extends View2 {
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void unfollowBuddy(int currentCommentID);

        void thumbsUp(int pageSize);

        void closeActivity(String text);

        void replyComment(int position, String text);

        void submitReply(int text, int replyPosition, String pageSize);

        void cancelThumbsUp(int position);

        void submitComment(int category, String pid);

        void followBuddy(int report);

        void getComments(int position, int view, int i);
        void getCommentDetail(int position);

        void fetchDonationSum(int currentCommentID);

        void fetchAccountBalance();
    }
}
