/*
 * Declares a login view that shows a result string with a boolean loading flag, a Users, a
 * WechatLogin and a BaseResponse error. Its presenter sends codes, checks accounts, and logs in by
 * phone or through loginByWechat.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.base.BaseResponse;
import com.syronex.app.model.Users;
import com.syronex.app.model.WechatLogin;

public interface LoginContract2 {
    interface View2 extends BaseContract.View2 {
        void showLoginResult(String s, boolean showloading);

        void showUsers(Users users);

        void showWechatLogin(WechatLogin wechatLogin);

        void showError(BaseResponse errMsg);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void loginByPhone(String username, String code, String city);

        void checkAccount(String code);

        void sendCode(String s);

        void loginByWechat(String nickname, String password, String openId, String accessToken, String city);
    }
}
