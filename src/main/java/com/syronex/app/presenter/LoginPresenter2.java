/*
 * Drives account entry: login by phone and password, requesting a captcha, checking whether a
 * phone is registered, and a third-party login. Each call wraps its parameters from ApiRequests
 * into a JSON body, sends it through a SyronexApi endpoint bound to the view's lifecycle, and
 * reports a non-1 code or a thrown error through showFaild. checkAccount also posts an EventBus
 * MessageEvent of type "unRegister" whenever its request errors with a non-null
 * AppConstants.errorModel, so other screens can react.
 */
package com.syronex.app.presenter;

import android.annotation.SuppressLint;

import com.syronex.app.api.ApiRequests;
import com.syronex.app.api.AppConstants;
import com.syronex.app.base.BasePresenter;
import com.syronex.app.http.ApiClient;
import com.syronex.app.api2.SyronexApi;
import com.syronex.app.model.ErrorModel;
import com.syronex.app.model.MessageEvent;
import com.syronex.app.contract.LoginContract2;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.RxSchedulers;
import com.syronex.app.util.StringUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenter2 extends BasePresenter<LoginContract2.View2> implements
    LoginContract2.Presenter {
  @Inject
  public LoginPresenter2() {
  }

  @SuppressLint("CheckResult")
  @Override
  public void loginByPhone(String phone, String password, String inviteCode) {
    // Parameters are built with registerParams even though the request goes to the login endpoint.
    // inviteCode is passed along unchanged.
    ApiClient.createService(SyronexApi.class)
        .login(ApiRequests.toJsonBody(ApiRequests.registerParams(phone, password, inviteCode)))
        .compose(view.bindToLife())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(response -> {
          // On a non-1 code the failure is logged before it is shown. On success the response data
          // goes to showUsers.
          if(response.getCode() != 1){
            LogUtil.e("登录失败");
            view.showFaild(response.getMessage());
          } else {
            view.showUsers(response.getData());
          }
        }, throwable -> {
          ErrorModel errorModel = AppConstants.errorModel;
          if (errorModel != null) {
            view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误"
                : AppConstants.errorModel.getMessage());
          }
        });

  }

  @SuppressLint("CheckResult")
  @Override
  public void sendCode(String phone) {
    // The phone is wrapped with phoneParams2, not the phoneParams used by checkAccount.
    ApiClient.createService(SyronexApi.class)
        .requestAuthCaptcha(ApiRequests.toJsonBody(ApiRequests.phoneParams2(phone)))
        .compose(view.bindToLife())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(response -> {
          if(response.getCode() != 1){
            view.showFaild(response.getMessage());
          } else {
            // On success the whole response object goes to showError, because that is the only
            // success callback this method uses.
            view.showError(response);
          }
        }, throwable -> {
          ErrorModel errorModel = AppConstants.errorModel;
          // Unlike most handlers here, a null AppConstants.errorModel still gives the view a fixed
          // message rather than silence.
          if (errorModel == null) {
            view.showFaild("获取验证码出错。");
          } else {
            view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误"
                : AppConstants.errorModel.getMessage());
          }
        });
  }

  @SuppressLint("CheckResult")
  @Override
  public void checkAccount(String phone) {
    // Success passes both the phone and the boolean from response.isData to showLoginResult.
    ApiClient.createService(SyronexApi.class)
        .checkPhoneRegistered(ApiRequests.toJsonBody(ApiRequests.phoneParams(phone)))
        .compose(view.bindToLife())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(response -> {
          // A non-1 code here is only logged, so the view gets no callback for it.
          if (response.getCode() != 1) {
            LogUtil.e("提交失败");
          } else {
            view.showLoginResult(phone, response.isData());
          }
        }, throwable -> {
          ErrorModel errorModel = AppConstants.errorModel;
          // A null errorModel shows a fixed message and posts no event.
          if (errorModel == null) {
            view.showFaild("检测手机号码是否被注册出错");
          } else {
            // "not registered" is expected here and is not shown as a failure
            if (!"该手机号未注册".equals(errorModel.getMessage())) {
              view.showFaild(StringUtil.isEmpty(AppConstants.errorModel.getMessage()) ? "数据错误"
                  : AppConstants.errorModel.getMessage());
            }
            // This event is posted for every non-null errorModel, including messages that were
            // shown as failures, not only the not-registered case.
            MessageEvent event = new MessageEvent();
            event.setType("unRegister");
            EventBus.getDefault().post(event);
          }
        });
  }

  @SuppressLint("CheckResult")
  @Override
  public void loginByWechat(String openId, String unionId, String headImg, String nickname,
      String psd) {
    // Calls the bindPhone endpoint with the parameters from thirdPartyLoginParams. On success, the
    // response data goes to showWechatLogin.
    ApiClient.createService(SyronexApi.class)
        .bindPhone(ApiRequests.toJsonBody(ApiRequests.thirdPartyLoginParams(openId, unionId, headImg, nickname, psd)))
        .compose(view.bindToLife())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(response -> {
          if(response.getCode() != 1){
            LogUtil.e("提交失败");
            view.showFaild(response.getMessage());
          } else {
            view.showWechatLogin(response.getData());
          }
        }, throwable -> {
          ErrorModel errorModel = AppConstants.errorModel;
          if (errorModel != null) {
            view.showFaild(StringUtil.isEmpty(errorModel.getMessage()) ? "数据错误"
                : AppConstants.errorModel.getMessage());
          }
        });
  }

}
