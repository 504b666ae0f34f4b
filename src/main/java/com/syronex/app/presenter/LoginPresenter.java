/*
 * Runs the account requests of the login flow: registration with profile fields, an SMS captcha
 * request, a check whether a phone is registered, fetching an IM account, a token exchange keyed
 * by a mobile string, third-party binding, and password login. Each method builds a service from
 * ApiClient, serialises its arguments through ApiRequests into a JSON body where the endpoint
 * takes one, and runs the call through the view's bindToLife and RxSchedulers.applySchedulers. A
 * response code of 1 is success. Error handlers read the shared static AppConstants.errorModel.
 * checkAccountExists also posts an "unRegister" event on the default EventBus.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.api.AppConstants;
import com.syronex.app.api.ApiRequests;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.contract.LoginContract;
import com.syronex.app.model.MessageEvent;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenter extends BasePresenter<LoginContract.View2>
    implements LoginContract.Presenter {

    @Inject
    public LoginPresenter() {
    }


    /**
     * All eleven arguments go through wechatUserInfoParams and are serialised with toJsonBody2,
     * not the toJsonBody used by the other JSON requests here. The result is posted to
     * loginWithWechat.
     */
    @SuppressLint("CheckResult") @Override public void registerAccount(String phone, String token,int country, String captcha, String name,
                                                                 String position, String company,
                                                                 int type, String password,String logo,String referral_code) {

        ApiClient.createService(SyronexApi.class)
                .loginWithWechat(ApiRequests.toJsonBody2(ApiRequests.wechatUserInfoParams(phone,token,country,captcha,name,position,company,type,password,logo,referral_code)) )
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(jsonObjectBaseResponse -> {
                    // A non-1 code is logged as "登录失败" (login failed) before the server message is
                    // shown.
                    if (jsonObjectBaseResponse.getCode() != 1) {
                        LogUtil.e("登录失败");
                        view.showFaild(jsonObjectBaseResponse.getMessage());
                        return;
                    }
                    // The phone captured by the lambda is handed back alongside the response data.
                    view.showBindResult(phone,jsonObjectBaseResponse.getData());
                }, throwable ->{
                    if(AppConstants.errorModel!=null){
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });

    }


    @SuppressLint("CheckResult") @Override public void verifySms(String phone) {
        // The body here is built with phoneParams2, while checkAccountExists builds its body from
        // the same phone argument with phoneParams.
        ApiClient.createService(SyronexApi.class).requestAuthCaptcha(ApiRequests.toJsonBody(ApiRequests.phoneParams2(phone)))
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(jsonObjectBaseResponse -> {
                    if (jsonObjectBaseResponse.getCode() != 1) {
                        view.showFaild(jsonObjectBaseResponse.getMessage());
                        return;
                    }
                    // On success, the whole response object, not its data, is passed to showError.
                    view.showError(jsonObjectBaseResponse);
                }, throwable ->{
                    if(AppConstants.errorModel!=null){
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });

    }

    @SuppressLint("CheckResult") @Override public void checkAccountExists(String phone) {
        ApiClient.createService(SyronexApi.class).checkPhoneRegistered(ApiRequests.toJsonBody(ApiRequests.phoneParams(phone)))
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(jsonObjectBaseResponse -> {
                    // A non-1 code is only logged as "提交失败" (submit failed), and the view is not
                    // told.
                    if (jsonObjectBaseResponse.getCode() != 1) {
                        LogUtil.e("提交失败");
                        return;
                    }
                    // isData reads a boolean payload, which showCheckResult receives together with
                    // the phone.
                    view.showCheckResult(phone,jsonObjectBaseResponse.isData());
                }, throwable ->{
                    // Without an errorModel, no message is shown and no event is posted.
                    if(AppConstants.errorModel==null){
                        return;
                    }
                    // The message "该手机号未注册" (this phone number is not registered) is not shown as
                    // a failure. Any other message is shown, or "数据错误" when the message is empty.
                    if(!"该手机号未注册".equals(AppConstants.errorModel.getMessage())){
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                    // This event is posted for every error that has an errorModel, whether or not
                    // a failure message was just shown. Subscribers therefore also receive
                    // "unRegister" for other server errors.
                    MessageEvent messageEvent=new MessageEvent();
                    messageEvent.setType("unRegister");
                    EventBus.getDefault().post(messageEvent);
                });

    }

    @SuppressLint("CheckResult") @Override public void logout() {
        // The request made here is fetchImAccount, and on success its data goes to showImAccount.
        ApiClient.createService(SyronexApi.class).fetchImAccount()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(jsonObjectBaseResponse -> {
                    // As in checkAccountExists, a non-1 code is only logged and the view gets no
                    // callback.
                    if (jsonObjectBaseResponse.getCode() != 1) {
                        LogUtil.e("提交失败");
                        return;
                    }
                    view.showImAccount(jsonObjectBaseResponse.getData());
                }, throwable ->{
                    if(AppConstants.errorModel!=null){
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });

    }

    @SuppressLint("CheckResult") @Override public void sendSmsCode(String mobile) {
        // The mobile string is passed unchanged to exchangeWxAccessToken.
        ApiClient.createService(SyronexApi.class).exchangeWxAccessToken(mobile)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(jsonObjectBaseResponse -> {
                    if (jsonObjectBaseResponse.getCode() != 1) {
                        view.showFaild(jsonObjectBaseResponse.getMessage());
                        return;
                    }
                    // Concatenating with "" turns the data into a String, which gives the text
                    // "null" when the data is null.
                    view.showSmsSent(""+jsonObjectBaseResponse.getData());
                }, throwable ->{
                    if(AppConstants.errorModel!=null){
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });




    }

    @SuppressLint("CheckResult") @Override public void bindWechat(String openId, String accountId, String name,
                                                                   String avatarUrl, String platform) {
        // The five arguments are packed by thirdPartyLoginParams into a JSON body for bindPhone.
        // Success passes the data to showWechatLogin.
        ApiClient.createService(SyronexApi.class).bindPhone(ApiRequests.toJsonBody(ApiRequests.thirdPartyLoginParams(openId,accountId,name,avatarUrl,platform)))
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(callResponse -> {
                    if (callResponse.getCode() != 1) {
                        LogUtil.e("提交失败");
                        view.showFaild(callResponse.getMessage());
                        return;
                    }
                    view.showWechatLogin(callResponse.getData());
                }, throwable ->{
                    if(AppConstants.errorModel!=null){
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });

    }

    @SuppressLint("CheckResult") @Override
    public void loginByPassword(String account, String cipherText, String terminal) {
        // account, cipherText and terminal are packed by registerParams into the login body.
        // cipherText is sent exactly as received, with no transformation in this method.
        ApiClient.createService(SyronexApi.class).login(ApiRequests.toJsonBody(ApiRequests.registerParams(account,cipherText,terminal)))
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(jsonObjectBaseResponse -> {
                    if (jsonObjectBaseResponse.getCode() != 1) {
                        LogUtil.e("登录失败");
                        view.showFaild(jsonObjectBaseResponse.getMessage());
                        return;
                    }
                    view.showUserLogin(jsonObjectBaseResponse.getData());
                }, throwable ->{
                    if(AppConstants.errorModel!=null){
                        view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误" : AppConstants.errorModel.getMessage());
                    }
                });

    }







}
