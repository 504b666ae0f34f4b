/*
 * Backs a discovery screen with four independent requests: a paged activity list, a paged tab
 * feed, a like and a like cancellation. Each one builds its call from ApiClient, binds it to the
 * view's lifecycle, applies RxSchedulers, and passes either the response content or an
 * acknowledgement to a distinct view callback. All four share the same failure handling: a non-1
 * response code shows the server message, and a thrown error shows the message from the shared
 * AppConstants.errorModel.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.contract.DiscoveryItemContract;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class DiscoveryPresenter4 extends BasePresenter<DiscoveryItemContract.View2> implements
    DiscoveryItemContract.Presenter {

  @Inject
  public DiscoveryPresenter4() {
  }

  @SuppressLint("CheckResult")
  @Override
  public void fetchDiscoverActs(int page, int size, String dataType) {
    // page, size and dataType go to fetchDiscoverActs unchanged. A successful result feeds
    // showActivityItems with the page content.
    ApiClient.createService(SyronexApi.class)
        .fetchDiscoverActs(page, size, dataType)
        .compose(view.bindToLife())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(response -> {
          if(response.getCode() != 1){
            view.showFaild(response.getMessage());
          } else {
            view.showActivityItems(response.getData().getContent());
          }
        }, throwable -> {
          // The Throwable is not inspected. A null AppConstants.errorModel means no callback, and
          // an empty message is replaced by the fixed fallback text.
          ErrorModel errorModel = AppConstants.errorModel;
          if (errorModel != null) {
            view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误"
                : AppConstants.errorModel.getMessage());
          }
        });
  }

  @SuppressLint("CheckResult")
  @Override
  public void cancelThumbsUp(int contentId) {
    // Sends cancelThumbsUp for the given content id. Success carries no data to the view.
    ApiClient.createService(SyronexApi.class)
        .cancelThumbsUp(contentId)
        .compose(view.bindToLife())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(response -> {
          if(response.getCode() != 1){
            view.showFaild(response.getMessage());
          } else {
            // A successful cancellation calls showLikeResult, not a separate cancel callback.
            view.showLikeResult();
          }
        }, throwable -> {
          ErrorModel errorModel = AppConstants.errorModel;
          if (errorModel != null) {
            view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误"
                : AppConstants.errorModel.getMessage());
          }
        });
  }

  @SuppressLint("CheckResult")
  @Override
  public void fetchDiscoveriesByTab(int page, int size, String dataType, String type) {
    // Like fetchDiscoverActs, but it also forwards type. Success goes to showFeedItems instead of
    // showActivityItems.
    ApiClient.createService(SyronexApi.class)
        .fetchDiscoveriesByTab(page, size, dataType, type)
        .compose(view.bindToLife())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(response -> {
          if(response.getCode() != 1){
            view.showFaild(response.getMessage());
          } else {
            view.showFeedItems(response.getData().getContent());
          }
        }, throwable -> {
          ErrorModel errorModel = AppConstants.errorModel;
          if (errorModel != null) {
            view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误"
                : AppConstants.errorModel.getMessage());
          }
        });
  }

  @SuppressLint("CheckResult")
  @Override
  public void likeFeed(int contentId) {
    // likeFeed calls the thumbsUp endpoint for the given content id.
    ApiClient.createService(SyronexApi.class)
        .thumbsUp(contentId)
        .compose(view.bindToLife())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(response -> {
          if(response.getCode() != 1){
            view.showFaild(response.getMessage());
          } else {
            // A successful like calls showCommentResult, while a successful cancel calls
            // showLikeResult, so a view that handles both must keep track of which request it
            // sent.
            view.showCommentResult();
          }
        }, throwable -> {
          ErrorModel errorModel = AppConstants.errorModel;
          if (errorModel != null) {
            view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误"
                : AppConstants.errorModel.getMessage());
          }
        });
  }

}
