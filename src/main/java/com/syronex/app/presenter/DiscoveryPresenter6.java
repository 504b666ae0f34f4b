/*
 * Drives the discovery feed: listing activities and feed items by category or tab, and sending
 * like, unlike, follow, unfollow, join and close actions. Each method builds one request from a
 * new SyronexApi service, binds it to the view's lifecycle, applies the shared schedulers and
 * subscribes. A response code of 1 is success and leads to one view callback; any other code goes
 * to showFaild with the server message. The class keeps no fields of its own, and apart from the
 * lifecycle binding nothing orders or cancels one request against another.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.DiscoveryFeedContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class DiscoveryPresenter6 extends BasePresenter<DiscoveryFeedContract.View2> implements DiscoveryFeedContract.Presenter {

    @Inject
    public DiscoveryPresenter6() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void fetchDiscoverActs(int categoryId, int page, String keyword) {
        // Requires an attached view, since bindToLife runs while the chain is assembled.
        // categoryId, page and keyword go to fetchDiscoverActs in that order.
        ApiClient.createService(SyronexApi.class)
                .fetchDiscoverActs(categoryId,page,keyword)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(pulicResponse->{
                            if(1!=pulicResponse.getCode()){
                                view.showFaild(pulicResponse.getMessage());
                                return;
                            }

                            // Only the page's content list, not the page wrapper, is passed to the
                            // view.
                            view.showActivityList(pulicResponse.getData().getContent());
                        },

                        throwable -> {
                            // Failures read the shared AppConstants.errorModel instead of the
                            // throwable. A null model means the view hears nothing, and an empty
                            // message is replaced by fixed fallback text. Most handlers below
                            // repeat this pattern.
                            ErrorModel errorModel = AppConstants.errorModel;
                            if(errorModel!=null) {
                                view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                            }
                        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void cancelThumbsUp(int id) {
        // Sends only the item id. The response body is not read; the code alone decides success.
        ApiClient.createService(SyronexApi.class)
                .cancelThumbsUp(id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(pulicResponse->{
                    if(1!=pulicResponse.getCode()){
                        view.showFaild(pulicResponse.getMessage());
                        return;
                    }

                    view.showLikeSuccess();
                },
                throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    if(errorModel!=null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }


    @SuppressLint("CheckResult")
    @Override
    public void loadFeed(int categoryId, int page, int keyWord) {
        // The int keyWord goes straight to fetchDiscoveriesByTag after categoryId and page. The
        // content list reaches showFeedList, the same view method fetchDiscoveriesByTab uses.
        ApiClient.createService(SyronexApi.class)
                .fetchDiscoveriesByTag(categoryId,page,keyWord)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(pulicResponse->{
                    if(1!=pulicResponse.getCode()){
                        view.showFaild(pulicResponse.getMessage());
                        return;
                    }

                    view.showFeedList(pulicResponse.getData().getContent());
                },
                throwable -> {
                    // Branches on the shared errorModel. When it is non-null, its message, or
                    // fallback text if empty, goes through showFaild.
                    ErrorModel errorModel = AppConstants.errorModel;
                    if(errorModel==null) {
                        view.showDeleteSuccess();
                        return;
                    }else {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void fetchDiscoveriesByTab(int id, int size, String page, String keyword) {
        // Unlike fetchDiscoverActs, page is a String here. id, size, page and keyword are
        // forwarded in declaration order, and the content list feeds showFeedList.
        ApiClient.createService(SyronexApi.class)
                .fetchDiscoveriesByTab(id,size,page,keyword)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(pulicResponse->{
                    if(1!=pulicResponse.getCode()){
                        view.showFaild(pulicResponse.getMessage());
                        return;
                    }

                    view.showFeedList(pulicResponse.getData().getContent());
                },
                throwable -> {
                    // The error branching matches loadFeed.
                    ErrorModel errorModel = AppConstants.errorModel;
                    if(errorModel==null) {
                        view.showDeleteSuccess();
                        return;
                    }else {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }



    @SuppressLint("CheckResult")
    @Override
    public void joinClub(int id) {
        // Uses the same joinClub endpoint as ClubPresenter2, and a failed code is also logged
        // through LogUtil before the view is told.
        ApiClient.createService(SyronexApi.class)
                .joinClub(id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(pulicResponse->{
                    if(1!=pulicResponse.getCode()){
                        LogUtil.e("提交失败");
                        view.showFaild(pulicResponse.getMessage());
                        return;
                    }

                    view.showCollectSuccess();
                },
                throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                if(errorModel!=null) {
                    view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                }
            });
    }


    @SuppressLint("CheckResult")
    @Override
    public void unfollowBuddy(int id) {
        // Sends the id to unfollowBuddy. The reply body is not read, only its code.
        ApiClient.createService(SyronexApi.class)
                .unfollowBuddy(id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(pulicResponse->{
                    if(1!=pulicResponse.getCode()){
                        view.showFaild(pulicResponse.getMessage());
                        return;
                    }

                    view.showFollowSuccess();
                },
            throwable -> {
                ErrorModel errorModel = AppConstants.errorModel;
                if(errorModel!=null) {
                    view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                }
            });
    }

    @SuppressLint("CheckResult")
    @Override
    public void followAuthor(int id) {
        // followAuthor calls the followBuddy endpoint. As with unfollowBuddy, only the code
        // decides the outcome.
        ApiClient.createService(SyronexApi.class)
                .followBuddy(id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(pulicResponse->{
                    if(1!=pulicResponse.getCode()){
                        view.showFaild(pulicResponse.getMessage());
                        return;
                    }

                    view.showCommentSuccess();
                },throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                if(errorModel!=null) {
                    view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                }
            });
    }

    @SuppressLint("CheckResult")
    @Override
    public void thumbsUp(int id) {
        // Pairs with cancelThumbsUp. Both send only the id and ignore any response data.
        ApiClient.createService(SyronexApi.class)
                .thumbsUp(id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(pulicResponse->{
                        if(1!=pulicResponse.getCode()){
                                view.showFaild(pulicResponse.getMessage());
                                return;
                            }

                        view.showPraiseSuccess();
                        },

                throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                if(errorModel!=null) {
                    view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                }
            });
    }

    @SuppressLint("CheckResult")
    @Override
    public void closeActivity(String id) {
        // The id here is a String, unlike the int ids of the other actions, and goes to
        // closeActivity unchanged.
        ApiClient.createService(SyronexApi.class)
                .closeActivity(id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(pulicResponse->{
                    if(1!=pulicResponse.getCode()){
                        view.showFaild(pulicResponse.getMessage());
                        return;
                    }

                    view.showShareSuccess();
                },
                throwable -> {
                    ErrorModel errorModel = AppConstants.errorModel;
                    if(errorModel!=null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }
}
