/*
 * Declares a View2 with a BaseResponse error callback and a UserInfo callback, and a Presenter
 * typed on it with two no-argument requests.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.base.BaseResponse;
import com.syronex.app.model.UserInfo;

public interface UserSummaryContract {

    interface View2 extends BaseContract.View2 {

        void showError(BaseResponse baseResponse);


        /**
         * Has the same name and parameter type as the callback in HomeContract's View2.
         */
        void getCommonSummarySuccess(UserInfo userInfo);//用户摘要
    }

    interface Presenter extends BaseContract.Presenter<View2> {

        void fetchCardQrCode();

        void fetchSummary();
    }
}
