/*
 * Drives three donation requests for the attached view. calculateDonation posts money and id as a
 * JSON body and shows the reply through showDonation. loadDonation fetches the sum for id into
 * showDonationSum. payDonation submits the donation and signals the view through
 * showDonationEmpty. The first two call hideLoading after a successful response and in their error
 * handlers, while payDonation never calls it. All three treat response code 1 as success and use
 * the shared errorModel message when a request throws.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.ApiRequests;
import com.syronex.app.api.AppConstants;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.DonationContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class WalletPresenter extends BasePresenter<DonationContract.View2>
        implements DonationContract.Presenter {

    @Inject
    public WalletPresenter() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void calculateDonation(double money, int id) {
        // money and id go through donationParams and then toJsonBody2, so calculateDonation
        // receives one request body rather than separate arguments.
        ApiClient.createService(SyronexApi.class)
                .calculateDonation(ApiRequests.toJsonBody2(ApiRequests.donationParams(money, id)))
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        view.showFaild(data.getMessage());
                    } else {
                        // The payload is shown before hideLoading, so the data is on screen when
                        // loading ends.
                        view.showDonation(data.getData());
                        view.hideLoading();
                    }
                }, throwable -> {
                    // hideLoading runs before the errorModel check, so the loading state ends even
                    // when no message follows.
                    view.hideLoading();
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadDonation(int id) {
        // The sum is fetched by id alone. On success, the payload reaches showDonationSum as
        // returned.
        ApiClient.createService(SyronexApi.class)
                .fetchDonationSum(id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        view.showFaild(data.getMessage());
                    } else {
                        view.showDonationSum(data.getData());
                        view.hideLoading();
                    }
                }, throwable -> {
                    view.hideLoading();
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void payDonation(double money, int id) {
        // donate is given id first and money second, the reverse of this method's own parameter
        // order.
        ApiClient.createService(SyronexApi.class)
                .donate(id,money)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (data.getCode() != 1) {
                        view.showFaild(data.getMessage());
                    } else {
                        // Success passes nothing from the payload to the view; only
                        // showDonationEmpty is called.
                        view.showDonationEmpty();
                    }
                }, throwable -> {
                    if (AppConstants.errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }
}
