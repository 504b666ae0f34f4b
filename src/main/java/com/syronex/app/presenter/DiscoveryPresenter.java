/*
 * Fetches one page of discoveries filtered by tag and keywords and passes that page's content list
 * to showFilteredDiscovery. Any code other than 1 shows the server message, and thrown errors show
 * the shared AppConstants.errorModel message, falling back to "数据错误" when it is empty.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.DiscoveryListContract;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class DiscoveryPresenter extends BasePresenter<DiscoveryListContract.View2> implements DiscoveryListContract.Presenter {

    @Inject
    public DiscoveryPresenter() {

    }

    @SuppressLint("CheckResult") @Override
    public void loadDiscoveryByFilter(Integer tagId, int pageIndex, int pageSize, String keywords) {

        // All four arguments are forwarded in order. tagId is a boxed Integer, so null can be
        // passed, and what null or empty keywords select is decided by the server.
        ApiClient.createService(SyronexApi.class).fetchTagDiscoveries(tagId,pageIndex,pageSize,keywords)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(jsonObjectBaseResponse -> {
                    if (jsonObjectBaseResponse.getCode() != 1) {
                        view.showFaild(jsonObjectBaseResponse.getMessage());
                        return;
                    }

                    // getContent is called directly on getData(), so a success response must carry
                    // data. Only the content list reaches the view, and any other fields of the
                    // page are dropped.
                    view.showFilteredDiscovery(jsonObjectBaseResponse.getData().getContent());
                }, throwable ->{
                    if(AppConstants.errorModel!=null){
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }





}
