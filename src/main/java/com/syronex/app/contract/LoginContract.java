/*
 * Declares a View2 and a Presenter typed on it, each with seven methods. One callback receives a
 * BaseResponse error. The requests take phone, code, account and password strings, with
 * registerAccount taking the longest argument list.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.base.BaseResponse;
import com.syronex.app.model.ImAccount;
import com.syronex.app.model.Users;
import com.syronex.app.model.WechatLogin;

/**
 * 登录界面
 */
public interface LoginContract {

    interface View2 extends BaseContract.View2 {

        void showError(BaseResponse baseResponse);

        /**
         * This callback and showBindResult both receive the md5 string first. The second argument
         * is a boolean here and a WechatLogin there.
         */
        void showCheckResult(String md5, boolean isExists);

        void showBindResult(String md5, WechatLogin isExists);

        void showWechatLogin(WechatLogin wechatLogin);

        void showSmsSent(String message);

        void showUserLogin(Users users);

        void showImAccount(ImAccount imAccount);//im账号
    }

    interface Presenter extends BaseContract.Presenter<View2> {

        void sendSmsCode(String phone);

        void verifySms(String verCode);

        void bindWechat(String openId, String openIdType, String wxOpenIdType,
                        String smsTemplateContent, String smsTemplateTitle);

        void checkAccountExists(String account);

        /**
         * Takes eleven arguments in a fixed order. areaCode and custStatus are the only ints;
         * every other argument is a String.
         */
        void registerAccount(String phone, String uiPassword, int areaCode, String wxCode, String wxOpenIdType,
                             String smsTemplateContent, String smsTemplateTitle, int custStatus, String userSex,
                             String remoteAccount, String appId);

        /**
         * countryCode is a String here, unlike the int areaCode that registerAccount takes.
         */
        void loginByPassword(String countryCode, String phone, String uiPassword);

        /**
         * The only request in this Presenter that takes no arguments.
         */
        void logout();
    }
}
