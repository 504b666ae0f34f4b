/*
 * Loads the film list for a FilmListContract view with one getFilms request that takes no
 * arguments. It passes the data to showFilms when the response code is 1 and the server message to
 * showFaild otherwise.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.FilmListContract;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class FilmPresenter extends BasePresenter<FilmListContract.View2> implements FilmListContract.Presenter {

    @Inject
    public FilmPresenter() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadFilms() {
        ApiClient.createService(SyronexApi.class)
                .getFilms()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(baseResponse -> {
                            if (baseResponse.getCode() != 1) {
                                view.showFaild(baseResponse.getMessage());
                            } else {
                                view.showFilms(baseResponse.getData());
                            }
                        }
                        , throwable -> {
                            // A thrown error reaches the view only when AppConstants.errorModel is
                            // set, showing its message or the fixed fallback text if that message
                            // is empty.
                            if (AppConstants.errorModel != null)
                                view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                        }
                );
    }
}
