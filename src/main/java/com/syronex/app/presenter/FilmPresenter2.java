/*
 * Loads the film collection list from the remote API and passes either the list or a failure
 * message to the attached FilmCollectionContract view.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.FilmCollectionContract;
import com.syronex.app.http.ApiClient;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

public class FilmPresenter2 extends BasePresenter<FilmCollectionContract.View2> implements FilmCollectionContract.Presenter {
    @Inject
    public FilmPresenter2() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadCollections() {
        // The view must be attached before this call, since bindToLife is invoked on it
        // synchronously.
        ApiClient.createService(SyronexApi.class).getFilms().compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(filmListBaseResponse -> {
                    // Only code 1 counts as success: code 1 sends the response data to
                    // showCollections, and any other code shows the server's message.
                    if (filmListBaseResponse.getCode() != 1) {
                        view.showFaild(filmListBaseResponse.getMessage());
                    } else {
                        view.showCollections(filmListBaseResponse.getData());
                    }
                }, throwable -> {
                    // Stream errors read the shared static error model; a null model shows
                    // nothing, and an empty message falls back to the fixed default text.
                    ErrorModel errorModel = AppConstants.errorModel;
                    if (errorModel != null) {
                        view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }
}
