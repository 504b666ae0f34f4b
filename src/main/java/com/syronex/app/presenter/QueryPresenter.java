/*
 * Starts payment for a card order. payOrder builds a JSON body from the order id, payment type and
 * message, and posts it to checkoutCard. On response code 1 it gives the returned data to the
 * view's showWxPay. Other codes and errors go to showFaild, as in the other presenters.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.api.ApiRequests;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.WxPayContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * @Description 支付
 */
public class QueryPresenter extends BasePresenter<WxPayContract.View2>implements WxPayContract.Presenter {
    @Inject
    public QueryPresenter() {
        super();
    }

    /**
     * 支付
     */
    @SuppressLint("CheckResult")
    @Override
    public void payOrder(int orderId, String type, String message) {
        // The three arguments go to ApiRequests.cardOrderParams unchanged. orderId and type are
        // not validated here.
        Map<String,Object> params = ApiRequests.cardOrderParams(orderId, type, message);
        RequestBody requestBody = ApiRequests.toJsonBody2(params);
        ApiClient.createService(SyronexApi.class).checkoutCard(requestBody)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.getCode() != 1) {
                        view.showFaild(response.getMessage());
                    } else {
                        view.showWxPay(response.getData());
                    }
                }, error -> {
                    // When AppConstants.errorModel is null, an error produces no callback, so the
                    // view gets neither showWxPay nor showFaild.
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }
}
