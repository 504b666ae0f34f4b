/*
 * Runs the SMS code step of sign-in. initView reads the phone number and optional WeChat ids from
 * the Intent, then asks the presenter to send a code, or to check the account first when an openId
 * is present, and starts a 60-second countdown on the resend control. A TextWatcher posts messages
 * to the handler so that the next button is enabled only while the entered code is six characters
 * long. Tapping next logs in by phone or by WeChat, depending on isWechatLogin, which only
 * showLoginResult sets. The presenter reports back through showUsers or showWechatLogin, which
 * save the session with SpUtils and replace this screen with MainActivity.
 */
package com.syronex.app.ui.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.base.BaseResponse;
import com.syronex.app.contract.LoginContract2;
import com.syronex.app.presenter.LoginPresenter2;
import com.syronex.app.model.Users;
import com.syronex.app.model.WechatLogin;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.CountDownTimerUtils;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.StringUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.CustomTextView;

public class VerificationCodeActivity extends BaseActivity<LoginPresenter2> implements LoginContract2.View2 {


    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.iv_get_code)
    CustomTextView ivGetCode;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_next)
    ImageView ivNext;

    /**
     * Holds the CharSequence last passed to beforeTextChanged. afterTextChanged checks its length
     * and the next button sends it as the code, so it is null until the first edit.
     */
    private CharSequence inputText;

    // 1: 启用下一步按钮, 2: 禁用下一步按钮
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any other what value is ignored.
            switch (msg.what) {
                case 1:
                    ivNext.setClickable(true);
                    ivNext.setImageResource(R.mipmap.ic_login_next_icon);
                    break;
                case 2:
                    ivNext.setClickable(false);
                    ivNext.setImageResource(R.mipmap.ic_login_next_normal_icon);
                    break;
            }
        }
    };
    private String openId;
    private String unionId;
    private boolean isWechatLogin = false;
    private String phone;

    private void initTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                inputText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly six characters enables the button and hides the keyboard. Five or seven
                // characters both post message 2 and disable it, so a code can only be submitted
                // at length six.
                if (inputText.length() == 6) {
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    handler.sendMessage(message);
                    SystemUtil.hideSoftInput(editText);
                } else {
                    Message message = handler.obtainMessage();
                    message.what = 2;
                    handler.sendMessage(message);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_code;
    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_FCFCFC);
        phone = getIntent().getStringExtra("phone");
        openId = getIntent().getStringExtra("openId");
        unionId = getIntent().getStringExtra("unionid");
        // A non-empty openId means the user came from WeChat login. checkAccount runs first and
        // the code is sent later in showLoginResult, so the countdown and phone hint text are only
        // set up here on the plain phone path.
        if (StringUtil.isNotEmpty(openId)) {
            mPresenter.checkAccount(phone);
        } else {
            mPresenter.sendCode(phone);
            // 60 * 1000 ms in total with 1000 ms ticks, giving 60 ticks before the countdown ends.
            new CountDownTimerUtils(ivGetCode, 60 * 1000, 1000).start();
            tvPhone.setText("正在等待验证码短信发至+86 " + phone + "。");
        }
        // Attached after the extras are read, so the button state only changes on later edits.
        initTextWatcher();
    }


    @OnClick({R.id.iv_back, R.id.iv_get_code, R.id.iv_next,
            R.id.ll_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.iv_get_code:
                mPresenter.sendCode(phone);
                new CountDownTimerUtils(ivGetCode, 60 * 1000, 1000).start();
                break;
            case R.id.iv_next:
                // An empty field falls through and no request is sent.
                if (StringUtil.isEmpty(editText.getText().toString())) {

                } else {
                    // The WeChat path sends the openid saved in SpUtils rather than the openId
                    // extra. inputText + "" turns the CharSequence into a String.
                    if (isWechatLogin)
                        mPresenter.loginByWechat("WECHAT", phone, inputText + "", (String) SpUtils.getParam(this, "openid", ""), unionId);
                    else
                        mPresenter.loginByPhone(phone, inputText + "", "");
                }
                break;
            case R.id.ll_bg:
                SystemUtil.hideSoftInput(view);
                break;
        }
    }

    @Override
    public void showUsers(Users users) {
        // Concatenating with "" stores the id and token as strings. A stored userId is what
        // WelcomeActivity checks to skip login on later launches.
        SpUtils.setParam(this, "userId", users.getUserId() + "");
        SpUtils.setParam(this, "token", users.getToken() + "");
        SpUtils.setParam(this, "userImage", users.getImagePath());
        SpUtils.setParam(this, "nickName", users.getNickname());
        IntentUtil.startActivity(MainActivity.class);
        AppManager.getAppManager().finishActivity();
    }

    @Override
    public void showLoginResult(String sendCodePhone, boolean isRegister) {
        // Switches onViewClicked to the WeChat login call, then sends a fresh code to the number
        // the presenter returned and restarts the 60-second countdown.
        isWechatLogin = true;
        mPresenter.sendCode(sendCodePhone);
        new CountDownTimerUtils(ivGetCode, 60 * 1000, 1000).start();
    }

    @Override
    public void showWechatLogin(WechatLogin wechatLogin) {
        // The saved openid is removed before the check below, so it is cleared even when login
        // stops at the snackbar.
        SpUtils.clearKey(this, "openid");

        // If the account reports an invite code already submitted, the user stays on this screen
        // with a message that the number is already registered, and no session is stored.
        if (wechatLogin.isHasSubmittedInviteCode()) {
            SnackBarUtil.showSnackBar(getWindow().getDecorView(), "此手机号，已注册");
            return;
        }
        SpUtils.setParam(this, "userId", wechatLogin.getUserId() + "");
        SpUtils.setParam(this, "token", wechatLogin.getToken() + "");
        IntentUtil.startActivity(MainActivity.class);
        AppManager.getAppManager().finishActivity();
    }

    @Override
    public void showError(BaseResponse errorMessage) {

    }
}
