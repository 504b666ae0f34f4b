/*
 * Fetches one page of club photo entries for a given id and passes their content to a string list
 * view. loadStringPage delegates to a private helper that issues fetchClubPhotos and subscribes
 * once. A code of 1 leads to showStringPage; any other code or error leads to showFaild.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.AppConstants;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.base.BaseResponse;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.StringListContract2;
import com.syronex.app.http.ApiClient;
import com.syronex.app.model.ClubPhoto;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ClubPhotoPresenter extends BasePresenter<StringListContract2.View2> implements StringListContract2.Presenter {

    @Inject
    public ClubPhotoPresenter() {
    }

    /**
     * The arguments keep their order but get new names in the helper: roomId becomes poi and start
     * becomes p. For example, loadStringPage(7, 0, 10) calls fetchClubPhotos(7, 0, 10).
     */
    @SuppressLint("CheckResult")
    @Override
    public void loadStringPage(int roomId, int start, int size) {
        applyClubPhoto(roomId, start, size);
    }

    @SuppressLint("CheckResult")
    private void applyClubPhoto(int poi, int p, int size) {
        ApiClient.createService(SyronexApi.class)
                .fetchClubPhotos(poi, p, size)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<BaseResponse<ClubPhoto>>() {
                    @Override
                    public void accept(BaseResponse<ClubPhoto> response) throws Exception {
                        // Only code 1 is success, and getData is assumed non-null there because
                        // getContent is called on it.
                        if (response.getCode() == 1) {
                            mView.showStringPage(response.getData().getContent());
                        } else {
                            mView.showFaild(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Reads the shared AppConstants.errorModel, not the throwable. A null
                        // model means no message, and an empty message becomes a fixed fallback
                        // text.
                        ErrorModel errorModel = AppConstants.errorModel;
                        if (errorModel != null)
                            mView.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });
    }

}
