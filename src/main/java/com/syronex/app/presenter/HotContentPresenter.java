/*
 * Loads one page of hot content for a type and category from the remote API and sends the content
 * list, or a failure message, to the attached HotContentContract view.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.HotContentContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class HotContentPresenter extends BasePresenter<HotContentContract.View2> implements HotContentContract.Presenter {
    @Inject
    public HotContentPresenter() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadHotContent(int type, int page, String category) {
        // type, page and category are passed unchanged to getHotContent; the view must be attached
        // first, because bindToLife is called on it right away.
        ApiClient.createService(SyronexApi.class).getHotContent(type, page, category).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(hotContentBaseResponse -> {
                    if (hotContentBaseResponse.getCode() != 1) {
                        view.showFaild(hotContentBaseResponse.getMessage());
                    } else {
                        // Only code 1 reaches here; getData() is dereferenced before getContent(),
                        // so a success response must carry a page object, and only its content
                        // list is shown.
                        view.showHotContent(hotContentBaseResponse.getData().getContent());
                    }
                }, throwable -> {
                    // A null shared error model leaves the view without a message; an empty
                    // message is replaced by the fixed fallback text.
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });

    }
}
