/*
 * Screen for privacy settings: it shows who can see the user's content and lets the user change
 * that through a bottom sheet. It also hosts a centred dialog for entering a six-character phone
 * code. User actions call the presenter, and the presenter answers through the View2 callbacks,
 * which update tvPermission or open the code dialog. The code dialog's views are held in fields
 * shared with a main-thread Handler, which enables the confirm button only once codeComplete is
 * true. initView issues the first presenter call as the screen opens.
 */
package com.syronex.app.ui.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.SettingsContract2;
import com.syronex.app.presenter.ProfilePresenter2;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.CountDownTimerUtils;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.BottomDialog;
import com.syronex.app.widget.CenterDialog;

public class PrivacySecurityActivity
    extends BaseActivity<ProfilePresenter2> implements SettingsContract2.View2 {

  @BindView(R.id.tv_permission)
  TextView tvPermission;



  private BottomDialog permissionDialog;
  private EditText codeEditText;
  /** 是否完整输入验证码标识 */
  private boolean codeComplete;

  private ImageView selectIcon;
  private ImageView closeIcon;
  private TextView getCodeView;
  private Button sureButton;
  /**
   * Captured in beforeTextChanged and measured in afterTextChanged to decide codeComplete.
   */
  private CharSequence lastText;

  private String phone;
  private CenterDialog payDialog;

  /**
   * Label chosen in the permission sheet. It is written into tvPermission only when the presenter
   * confirms through showPermissionUpdated.
   */
  private String permissionText ;

  /**
   * Created on the main thread with the activity, so messages are handled there and may touch the
   * dialog views. Only what == 2 is acted on.
   */
  @SuppressLint("HandlerLeak")
  private Handler handler =
          new Handler() {
            @Override
            public void handleMessage(Message msg) {
              super.handleMessage(msg);
              if (msg.what == 2) {
                // Depends on bindPayDialog having run, because selectIcon and sureButton are
                // assigned only there.
                if (codeComplete) {
                  sureButton.setBackgroundResource(R.mipmap.ic_invitation_code_btn_select);
                  selectIcon.setBackgroundResource(R.mipmap.ic_invitation_code_select);
                  sureButton.setClickable(true);
                } else {
                  sureButton.setBackgroundResource(R.mipmap.ic_invitation_code_btn_unselect);
                  selectIcon.setBackgroundResource(R.mipmap.ic_invitation_code_unselect);
                  sureButton.setClickable(false);
                }
              }
            }
          };

  /** 选择权限 */
  private void showPermissionDialog() {
    // Each call builds a new sheet and replaces the stored one, so dismiss in the listeners always
    // reaches the sheet now showing.
    permissionDialog =
        BottomDialog.create(getSupportFragmentManager())
            .setViewListener(view -> bindPermissionDialog(view))
            .setLayoutRes(R.layout.layout_update_privacys)
            .setDimAmount(0.5f)
            .setCancelOutside(true)
            .setTag("BottomDialog");
    permissionDialog.show();
  }

  private void showPayDialog(String phone) {
    // Tapping outside does not close this dialog; closeIcon is its close control.
    payDialog =
            CenterDialog.create(getSupportFragmentManager())
                    .setViewListener(view -> bindPayDialog(view, phone))
                    .setLayoutRes(R.layout.layout_set_pay_pass_to_get_phone_code)
                    .setDimAmount(0.5f)
                    .setCancelOutside(false)
                    .setTag("BottomPayDialog");
    payDialog.show();
  }

  private void bindPermissionDialog(View view) {

    TextView tvOnly = view.findViewById(R.id.tv_only);
    TextView tvAll = view.findViewById(R.id.tv_all);
    TextView tvCancel = view.findViewById(R.id.tv_cancel);

    tvOnly.setOnClickListener(v -> {
      // The label is stored before the presenter call so it is ready when showPermissionUpdated
      // arrives.
      permissionText = "仅自己可见";
      mPresenter.updateAttendanceScope("SELF");
      permissionDialog.dismiss();
    });
    tvAll.setOnClickListener(v -> {
      permissionText = "所有人可见";
      mPresenter.updateAttendanceScope("PUBLIC");
      permissionDialog.dismiss();
    });
    tvCancel.setOnClickListener(v -> permissionDialog.dismiss());
  }

  @Override
  public void showPermissionUpdated() {
     tvPermission.setText(permissionText);
  }

  @Override
  public void showNickname(String nickName) {

  }

  @Override
  public void showSignature(String phone) {
    showPayDialog(phone);
  }

  @Override
  public void showSwitchState(boolean on) {
    mPresenter.fetchPhone();
  }


  @Override
  public void showCacheSize(int size) {

    // Maps the presenter's integer to a label: 0 gives everyone, 1 friends only and 2 self only.
    // Any other value leaves the current text unchanged.
    if(size == 0){
      tvPermission.setText("所有人可见");
    }else if(size == 1){
      tvPermission.setText("仅好友可见");
    }else if(size == 2){
      tvPermission.setText("仅自己可见");
    }

  }

  @Override
  public void showCacheCleared() {

  }

  private void bindPayDialog(View view, String phone) {
    TextView phoneView = view.findViewById(R.id.phoneEdit);
    phoneView.setText(phone);
    codeEditText = view.findViewById(R.id.codeEdit);
    selectIcon = view.findViewById(R.id.iv_select);
    closeIcon = view.findViewById(R.id.iv_close);
    sureButton = view.findViewById(R.id.btn_sure);
    getCodeView = view.findViewById(R.id.iv_get_code);
    // Confirm stays disabled until the handler sees a six-character code.
    sureButton.setClickable(false);

    closeIcon.setOnClickListener(
            v -> {
              payDialog.dismiss();
            });

    codeEditText.addTextChangedListener(
            new TextWatcher() {
              @Override
              public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastText = s;
              }

              @Override
              public void onTextChanged(CharSequence s, int start, int before, int count) {}

              @Override
              public void afterTextChanged(Editable s) {
                Message message = handler.obtainMessage();
                message.what = 2;
                int length = lastText.length();
                // Exactly six characters counts as complete. Five or seven leave codeComplete
                // false, so the handler disables the button.
                if (length == 6) {
                  codeComplete = true;
                } else {
                  codeComplete = false;
                }
                handler.sendMessage(message);
              }
            });

    getCodeView.setOnClickListener(
            v -> { // 开始计时
              mPresenter.requestCaptcha();
              // Each tap asks the presenter first, then starts a new CountDownTimerUtils over
              // getCodeView with 60000 and 1000.
              CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(getCodeView, 60000, 1000);
              countDownTimerUtils.start();
            });

    sureButton.setOnClickListener(
            v -> {
              // Sends whatever is in the field. The button is clickable only if the code had six
              // characters at the last change.
              mPresenter.validatePassword(codeEditText.getText().toString());
            });
    sureButton.setClickable(false);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_privacy_security;
  }

  /**
   * Wired through PrivacySecurityActivity_ViewBinding, which wraps each of these ids in a
   * debouncing listener.
   */
  @OnClick({R.id.iv_back, R.id.rl_update_pass_word, R.id.rl_permission})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        AppManager.getAppManager().finishActivity();
        break;
      case R.id.rl_update_pass_word:
        mPresenter.fetchPasswordSetStatus();
        break;

      case R.id.rl_permission :
        showPermissionDialog();
        break;
    }
  }

  @Override
  protected void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  protected void initView() {
    SystemUtil.setSystemHeightColor(this, R.color.color_EFEFEF);
    // First presenter call, made once the views are bound.
    mPresenter.fetchAttendanceScope();
  }

  @Override
  protected void frontContentView() {}

  @Override
  protected void frontCreate() {}
}
