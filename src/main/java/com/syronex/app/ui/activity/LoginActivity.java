/*
 * Drives the login screen: WeChat authorization, a phone-number entry that hands off to code
 * verification, and account registration after WeChat returns. initView registers for EventBus
 * events, reads an invite code from the intent, registers the WeChat API and attaches the phone
 * watcher. Tapping the WeChat button sends an authorization request. onResume picks up the stored
 * profile and token and passes them to the presenter. The presenter's answer arrives in
 * showBindResult, which leads either to MainActivity or to phone confirmation.
 */
package com.syronex.app.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.base.BaseResponse;
import com.syronex.app.model.AccessToken;
import com.syronex.app.model.ImAccount;
import com.syronex.app.model.MessageEvent;
import com.syronex.app.model.Users;
import com.syronex.app.model.WechatLogin;
import com.syronex.app.model.WxLogin;
import com.syronex.app.contract.LoginContract;
import com.syronex.app.presenter.LoginPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.ParseJsonUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.StringUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.CenterDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View2 {

  /**
   * Static, so it is shared by all instances and replaced each time initView runs. loginWithWechat
   * relies on it being set first.
   */
  public static IWXAPI wxApi;

  @BindView(R.id.editText)
  EditText editText;

  private String inviteCode = "";

  /**
   * Time of the last back press in milliseconds. It starts at zero, so the first press always
   * shows the hint.
   */
  private long lastBackPressTime;

  /**
   * Set on every edit in beforeTextChanged and read in afterTextChanged.
   */
  private CharSequence lastInputText;

  private CenterDialog centerDialog;

  @Override
  protected void frontCreate() {

  }

  @Override
  protected void frontContentView() {

  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_login;
  }

  @Override
  protected void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  protected void initView() {

    SystemUtil.setSystemHeightColor(this, R.color.color_FCFCFC);
    EventBus.getDefault().register(this);
    // getStringExtra returns null when the extra is missing, which replaces the empty default.
    inviteCode = getIntent().getStringExtra("inviteCode");
    registerWxApi();
    initPhoneInput();
  }


  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {

    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // Worked example: a first press at t=10000 with a last press of 0 gives 10000 > 2000, so
      // only the hint shows and 10000 is stored. A press at 11500 gives 1500, which finishes the
      // activity. Both branches return true, so the system never handles back itself.
      if (System.currentTimeMillis() - lastBackPressTime > 2000) {
        SnackBarUtil.showSnackBar(getWindow().getDecorView(), "再按一次退出程序");
        lastBackPressTime = System.currentTimeMillis();
      } else {
        AppManager.getAppManager().finishActivity();
      }
      return true;
    } else if (keyCode == KeyEvent.KEYCODE_MENU) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }


  /**
   * 消息事件
   *
   * @param event 自定义事件
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent event) {
    switch (event.getType()) {
      case "unRegister":
        break;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();

    // A non-empty userInfo entry marks profile data waiting to be registered. Both it and
    // accessToken are removed before the presenter call, so a later resume does not register
    // again.
    String userInfo = (String) SpUtils.getParam(this, "userInfo", "");
    if (StringUtil.isNotEmpty(userInfo)) {
      AccessToken accessToken = ParseJsonUtil
          .parseJsonToClass((String) SpUtils.getParam(this, "accessToken", ""), AccessToken.class);
      WxLogin wxLogin = ParseJsonUtil.parseJsonToClass(userInfo, WxLogin.class);
      SpUtils.clearKey(this, "userInfo");
      SpUtils.clearKey(this, "accessToken");
      // openid is read from preferences separately from the parsed token and profile.
      mPresenter.registerAccount(wxLogin.getHeadimgurl(), accessToken.getAccess_token(),
          accessToken.getExpires_in(), (String) SpUtils.getParam(this, "openid", ""),
          accessToken.getRefresh_token(), accessToken.getUnionid(), wxLogin.getNickname(),
          wxLogin.getSex(), wxLogin.getProvince(), wxLogin.getCountry(), wxLogin.getCity());
    }
  }

  @OnClick({R.id.iv_wechat_login, R.id.ll_bg})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_wechat_login:
        loginWithWechat();
        break;
      case R.id.ll_bg:
        SystemUtil.hideSoftInput(view);
        break;
    }
  }

  @Override
  public void showUserLogin(Users users) {

  }

  @Override
  public void showError(BaseResponse data) {

  }

  @Override
  public void showImAccount(ImAccount data) {

  }

  @Override
  public void showWechatLogin(WechatLogin data) {

  }

  @Override
  public void showBindResult(String userImage, WechatLogin data) {
    // Only phone-verified accounts are signed in here. User id, token, image and nickname are
    // stored, then MainActivity opens and this screen finishes. Otherwise openId and unionid go to
    // SurePhoneActivity, and this screen stays open.
    if (data.isPhoneVerified()) {
      SpUtils.setParam(this, "userId", "" + data.getUserId());
      SpUtils.setParam(this, "token", data.getToken());
      SpUtils.setParam(this, "userImage", userImage);
      SpUtils.setParam(this, "nickName", data.getNickname());
      hideLoading();
      IntentUtil.startActivity(MainActivity.class);
      AppManager.getAppManager().finishActivity();
    } else {
      IntentUtil.startActivity(SurePhoneActivity.class,
          new Intent().putExtra("openId", data.getOpenId()).putExtra("unionid", data.getUnionid()));
    }

  }

  @Override
  public void showCheckResult(String phone, boolean exists) {

  }

  @Override
  public void showSmsSent(String phone) {

  }


  private void initPhoneInput() {

    editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        lastInputText = s;
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Once the captured text is 11 characters long, the keyboard is hidden and the text is
        // sent as the phone extra to VerificationCodeActivity.
        if (lastInputText.length() == 11) {
          SystemUtil.hideSoftInput(editText);
          Intent intent = new Intent();
          String phone = String.valueOf(lastInputText);
          IntentUtil
              .startActivity(VerificationCodeActivity.class, intent.putExtra("phone", "" + phone));
        }
      }
    });
  }


  private void registerWxApi() {

    wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
    wxApi.registerApp("YOUR_WECHAT_APP_ID");
  }


  private void loginWithWechat() {

    // Without the WeChat client installed, only a hint shows. Otherwise a SendAuth request with
    // the userinfo scope and a fixed state value is sent, and its answer is not delivered to this
    // class directly.
    if (!wxApi.isWXAppInstalled()) {
      SnackBarUtil.showSnackBar(getWindow().getDecorView(), "您的设备未安装微信客户端");
    } else {
      final SendAuth.Req req = new SendAuth.Req();
      req.scope = "snsapi_userinfo";
      req.state = "syronex_wx_login";
      wxApi.sendReq(req);
    }
  }


}
