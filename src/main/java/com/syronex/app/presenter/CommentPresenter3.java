/*
 * Sends the comment-related requests (post, reply, edit, page listing, detail, likes, follows,
 * donation sum, account balance and a close request) and routes each result to the CommentContract
 * view. Every method builds an API service, composes the view's bindToLife transformer and the
 * shared scheduler transformer, then subscribes with a result callback and an error callback. A
 * response counts as success only when its code is 1; any other code passes the server message to
 * showFaild. Stream errors are reported from the static AppConstants.errorModel, so feedback on
 * failure depends on that shared value being non-null.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.ApiRequests;
import com.syronex.app.api.AppConstants;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.contract.CommentContract;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class CommentPresenter3 extends BasePresenter<CommentContract.View2> implements CommentContract.Presenter {
    @Inject
    public CommentPresenter3() {
    }

    /**
     * The Disposable returned by subscribe is not kept, so lint's CheckResult warning is silenced
     * here and on each method below.
     */
    @SuppressLint("CheckResult")
    @Override
    public void submitComment(int id, String content) {
        // The content string is turned into params and then a JSON request body by ApiRequests
        // before it is posted for the target id. The view must be attached first, because
        // bindToLife is called on it right away.
        ApiClient.createService(SyronexApi.class).postComment(id, ApiRequests.toJsonBody(ApiRequests.contentParams(content))).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(baseResponse -> {
                    // For example, a response with code 0 shows its own message, while code 1
                    // hands its data to commentSuccess.
                    if (baseResponse.getCode() != 1) {
                        view.showFaild(baseResponse.getMessage());
                    } else {
                        view.commentSuccess(baseResponse.getData());
                    }
                }, throwable -> {
                    // The model is read once into a local; when it is null no message reaches the
                    // view.
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        // For example, a non-null model with an empty message shows the fixed
                        // fallback text, while a model whose message is "x" shows "x" as is.
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void replyComment(int id, String content) {
        // Builds the body the same way as submitComment but sends it to the reply endpoint; on
        // success the returned data goes to replySuccess.
        ApiClient.createService(SyronexApi.class).replyComment(id, ApiRequests.toJsonBody(ApiRequests.contentParams(content))).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() != 1) {
                        view.showFaild(baseResponse.getMessage());
                    } else {
                        view.replySuccess(baseResponse.getData());
                    }
                }, throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void submitReply(int itemPosition, int id, String content) {
        // Sends the new content to the edit endpoint. On success the view gets the caller's list
        // position and the same content string that was sent, not data from the response.
        ApiClient.createService(SyronexApi.class).editComment(id, ApiRequests.toJsonBody(ApiRequests.contentParams(content))).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() != 1) {
                        view.showFaild(baseResponse.getMessage());
                    } else {
                        view.showReplySuccess(itemPosition, content);
                    }
                }, throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getComments(int id, int page, int size) {
        // Requests one page of comments for id with the given page and size; on success only the
        // content list inside the paged data reaches the view.
        ApiClient.createService(SyronexApi.class).getComments(id, page, size).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() != 1) {
                        view.showFaild(baseResponse.getMessage());
                    } else {
                        // getData() is dereferenced before getContent(), so a code-1 response must
                        // carry a page object.
                        view.showComments(baseResponse.getData().getContent());
                    }
                }, throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    // Unlike the other methods, a null error model still notifies the view through
                    // getCommentsFailed, so either branch gives the view a response on error.
                    if (errorModel == null) {
                        view.getCommentsFailed();
                    } else {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void fetchDonationSum(int id) {
        // Fetches the donation sum for id and passes the response data unchanged to
        // getDonationSumSuccess.
        ApiClient.createService(SyronexApi.class).fetchDonationSum(id).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() != 1) {
                        view.showFaild(baseResponse.getMessage());
                    } else {
                        view.getDonationSumSuccess(baseResponse.getData());
                    }
                }, throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getCommentDetail(int id) {
        // Fetches one comment's detail. On success loading is hidden after getDetailSuccess; on
        // error it is hidden before any message; a non-1 code only calls showFaild.
        ApiClient.createService(SyronexApi.class).getCommentDetail(id).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() != 1) {
                        view.showFaild(baseResponse.getMessage());
                    } else {
                        view.getDetailSuccess(baseResponse.getData());
                        view.hideLoading();
                    }
                }, throwable -> {
                    // Called first, so the loading indicator is hidden on every error, even when
                    // the error model is null and no message follows.
                    view.hideLoading();
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void unfollowBuddy(int id) {
        // The unfollow, like, unlike and follow requests share one shape: only the id is sent, and
        // success carries no data, just a view callback.
        ApiClient.createService(SyronexApi.class).unfollowBuddy(id).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() != 1) {
                        view.showFaild(baseResponse.getMessage());
                    } else {
                        view.unfollowSuccess();
                    }
                }, throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void thumbsUp(int id) {
        // thumbsUp and cancelThumbsUp call separate endpoints, and the view learns which one
        // succeeded through thumbsUpSuccess or cancelThumbsUpSuccess.
        ApiClient.createService(SyronexApi.class).thumbsUp(id).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() != 1) {
                        view.showFaild(baseResponse.getMessage());
                    } else {
                        view.thumbsUpSuccess();
                    }
                }, throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void fetchAccountBalance() {
        // Takes no argument; the balance in the response data goes straight to getAccountSuccess.
        ApiClient.createService(SyronexApi.class).fetchAccountBalance().compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() != 1) {
                        view.showFaild(baseResponse.getMessage());
                    } else {
                        view.getAccountSuccess(baseResponse.getData());
                    }
                }, throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void cancelThumbsUp(int id) {
        ApiClient.createService(SyronexApi.class).cancelThumbsUp(id).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() != 1) {
                        view.showFaild(baseResponse.getMessage());
                    } else {
                        view.cancelThumbsUpSuccess();
                    }
                }, throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void closeActivity(String email) {
        // Sends the email string as the only argument; a code of 1 triggers deleteSuccess on the
        // view and passes no data.
        ApiClient.createService(SyronexApi.class).closeActivity(email).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() != 1) {
                        view.showFaild(baseResponse.getMessage());
                    } else {
                        view.deleteSuccess();
                    }
                }, throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void followBuddy(int id) {
        // followSuccess here is the counterpart of unfollowSuccess in unfollowBuddy.
        ApiClient.createService(SyronexApi.class).followBuddy(id).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(baseResponse -> {
                    if (baseResponse.getCode() != 1) {
                        view.showFaild(baseResponse.getMessage());
                    } else {
                        view.followSuccess();
                    }
                }, throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }
}
