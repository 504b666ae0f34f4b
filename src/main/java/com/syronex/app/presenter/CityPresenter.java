/*
 * Loads three place lists for an EarthPlayContract.View2 screen from SyronexApi: hot cities,
 * playable cities and regions. Each method composes bindToLife and RxSchedulers.applySchedulers,
 * sends a reply with code 1 to its own show callback, and sends any other code to showFaild. Every
 * thrown error here reaches the view. A missing AppConstants.errorModel, or one with an empty
 * message, is replaced by the fixed default text.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.EarthPlayContract;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class CityPresenter extends BasePresenter<EarthPlayContract.View2> implements
        EarthPlayContract.Presenter {

    @Inject
    public CityPresenter() {
    }

    /// 获取热门城市
    @SuppressLint("CheckResult")
    @Override
    public void loadHotCity() {
        ApiClient.createService(SyronexApi.class).fetchHotCities()
                .compose(mView.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> {
                            if (result.getCode() != 1) {
                                mView.showFaild(result.getMessage());
                            } else {
                                // The whole result object, not only its data, is passed to
                                // showHotCity, so the view reads the payload from it.
                                mView.showHotCity(result);
                            }
                        },
                        throwable -> {
                            // The throwable is ignored, and the text comes from the shared
                            // AppConstants.errorModel. For example, a null model or an empty
                            // message shows the fixed default, while a model whose message is
                            // "timeout" shows "timeout".
                            ErrorModel model = AppConstants.errorModel;
                            mView.showFaild(model != null && !StringUtil.isEmpty(model.getMessage()) ? model.getMessage() : "数据错误");
                        });
    }


    @SuppressLint("CheckResult")
    @Override
    public void loadEarthPlay() {
        ApiClient.createService(SyronexApi.class).fetchPlayableCities()
                .compose(mView.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> {
                            if (result.getCode() != 1) {
                                mView.showFaild(result.getMessage());
                            } else {
                                // As with showHotCity, showEarthPlay receives the full result
                                // rather than getData().
                                mView.showEarthPlay(result);
                            }
                        },
                        throwable -> {
                            ErrorModel model = AppConstants.errorModel;
                            mView.showFaild(model != null && !StringUtil.isEmpty(model.getMessage()) ? model.getMessage() : "数据错误");
                        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadRegionList() {
        ApiClient.createService(SyronexApi.class).fetchRegions()
                .compose(mView.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> {
                            if (result.getCode() != 1) {
                                mView.showFaild(result.getMessage());
                            } else {
                                // Only the data part of the reply is handed to showRegionList.
                                mView.showRegionList(result.getData());
                            }
                        },
                        throwable -> {
                            ErrorModel model = AppConstants.errorModel;
                            mView.showFaild(model != null && !StringUtil.isEmpty(model.getMessage()) ? model.getMessage() : "数据错误");
                        });
    }
}
