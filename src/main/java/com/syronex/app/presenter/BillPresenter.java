/*
 * Loads one page of bills from the server and passes its content list to the bill list view.
 * loadBills delegates to a private helper that subscribes once per call, so each page is a
 * separate request and nothing is kept between pages. A code of 1 leads to showBills; any other
 * outcome leads to showFaild.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.base.BaseResponse;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.BillListContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.model.Bill;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class BillPresenter extends BasePresenter<BillListContract.View2> implements BillListContract.Presenter {

    @Inject
    public BillPresenter() {
    }

    /**
     * page and size go to fetchBills unchanged; for example, loadBills(2, 20) requests page 2 with
     * 20 items.
     */
    @SuppressLint("CheckResult")
    @Override
    public void loadBills(int page, int size) {
        applyBill(page, size);
    }

    @SuppressLint("CheckResult")
    private void applyBill(int p, int size) {
        ApiClient.createService(SyronexApi.class)
                .fetchBills(p, size)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<BaseResponse<Bill>>() {
                    @Override
                    public void accept(BaseResponse<Bill> response) throws Exception {
                        // On code 1 the data is taken to be non-null, since getContent is called
                        // on it directly.
                        if (response.getCode() == 1) {
                            mView.showBills(response.getData().getContent());
                        } else {
                            mView.showFaild(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The throwable is ignored; the message comes from the shared
                        // AppConstants.errorModel. Nothing is shown if that is null, and a fixed
                        // fallback text is used if its message is empty.
                        ErrorModel errorModel = AppConstants.errorModel;
                        if (errorModel != null)
                            mView.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

}
