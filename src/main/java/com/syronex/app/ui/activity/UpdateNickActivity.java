/*
 * Edits one text value of the user's profile, in a mode chosen by the "updateInfo" intent extra,
 * with the current value from "info" prefilled. setupByType maps the mode to a length limit and
 * labels. The text watcher trims input past that limit and posts the length to statusHandler,
 * which enables or greys the save button. Save sends the text to the presenter method for the
 * mode, and each success callback shows a snackbar and closes the screen.
 */
package com.syronex.app.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.model.UserInfo;
import com.syronex.app.contract.UserInfoEditContract;
import com.syronex.app.presenter.AgreementPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.StringUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.CustomTextView;

public class UpdateNickActivity extends BaseActivity<AgreementPresenter>
    implements UserInfoEditContract.View2 {
  /**
   * Set by setupByType to 9, 12 or 80 for modes 1, 2 and 3; any other mode leaves it at 0.
   */
  private int maxLength; // 输入最长的限制
  private int selStart; //光标开始位置

  private int selEnd; //光标结束位置

  /**
   * Defaults to 1 when the "updateInfo" extra is missing.
   */
  private int updateType;

  private CharSequence beforeText; // 监听前的文本

  private int textLength;

  private String originalInfo;

  @BindView(R.id.edit)
  EditText edit;

  @BindView(R.id.tv_save)
  CustomTextView tvSave;

  @BindView(R.id.tv_title)
  TextView tvTitle;

  @BindView(R.id.tv_info)
  TextView tvInfo;

  /** 根据文本长度更新保存按钮状态 */
  @SuppressLint("HandlerLeak")
  private Handler statusHandler =
      new Handler() {
        @Override
        public void handleMessage(Message msg) {
          super.handleMessage(msg);
          if (msg.what == 1) {
            // obj carries the boxed length from afterTextChanged; a length of zero disables save,
            // and any other length enables it with the active colour.
            textLength = (int) msg.obj;
            if (textLength == 0) {
              tvSave.setClickable(false);
              tvSave.setTextColor(Color.parseColor("#7D7D7D"));
            } else {
              tvSave.setClickable(true);
              tvSave.setTextColor(Color.parseColor("#4869FE"));
            }
          }
        }
      };

  /** 获取编辑类型和原内容 */
  private void initData() {
    Intent mIntent = getIntent();
    updateType = mIntent.getIntExtra("updateInfo", 1);
    originalInfo = mIntent.getStringExtra("info");
    // The text is set before initListener attaches the watcher, so this prefill does not post a
    // length.
    edit.setText(originalInfo);
  }

  private void initListener() {
    edit.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            beforeText = s;
          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {

            //无操作

          }

          @Override
          public void afterTextChanged(Editable s) {

            Message msg = statusHandler.obtainMessage();
            msg.what = 1;
            // The length travels in obj because the handler has no other way to receive it.
            msg.obj = beforeText.length();
            statusHandler.sendMessage(msg);
            selStart = edit.getSelectionStart();
            selEnd = edit.getSelectionEnd();
            // Past the limit, the character before the cursor is deleted; in mode 1, typing a 10th
            // character at the end removes it again.
            if (beforeText.length() > maxLength) {
              s.delete(selStart - 1, selEnd);
              int tempSelection = selStart;
              edit.setText(s);
              edit.setSelection(tempSelection);
            }
          }
        });
  }

  /** 根据编辑类型设置长度限制、标题、说明和提示 */
  private void setupByType() {
    switch (updateType) {
      case 1:
        maxLength = 9;
        tvTitle.setText("修改昵称");
        tvInfo.setText("昵称");
        edit.setHint("请输入昵称");
        break;
      case 2:
        maxLength = 12;
        tvTitle.setText("职业属性");
        tvInfo.setText("一句话介绍你平时在忙的事儿");
        edit.setHint("请输入职业属性");
        break;
      case 3:
        maxLength = 80;
        tvTitle.setText("个人简介");
        tvInfo.setText("介绍一下你自己");
        edit.setHint("请输入个人简介");
        break;
      default:
        break;
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_update_nick;
  }

  @Override
  protected void frontCreate() {}

  @Override
  protected void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  protected void frontContentView() {}

  @Override
  protected void initView() {
    SystemUtil.setSystemHeightColor(this, R.color.white);
    initData();
    // initData must come first, since setupByType reads the updateType it stores.
    setupByType();
    initListener();
  }

  @OnClick({R.id.iv_back, R.id.tv_save})
  public void onViewClicked(View view) {

    switch (view.getId()) {
      case R.id.iv_back:
        AppManager.getAppManager().finishActivity();
        break;
      case R.id.tv_save:
        String content = edit.getText().toString();
        // Empty text does nothing and shows no message.
        if (StringUtil.isEmpty(content)) {
          return;
        }
        // Mode 1 calls updateSignature, 2 calls updateNickname and 3 calls updateAvatarUrl; the
        // presenter's success callback then closes the screen.
        switch (updateType) {
          case 1:
            mPresenter.updateSignature(content);
            break;
          case 2:
            mPresenter.updateNickname(content);
            break;
          case 3:
            mPresenter.updateAvatarUrl(content);
            break;
          default:
            break;
        }
        break;
      default:
        break;
    }
  }

  /**
   * 展示头像更新成功.
   *
   * @param userInfo the user info
   */
  @Override
  public void showAvatarUpdated(UserInfo userInfo) {
    SnackBarUtil.showSnackBar(getWindow().getDecorView(), "修改成功");
    AppManager.getAppManager().finishActivity();
  }

  /**
   * 展示昵称更新成功.
   *
   * @param userInfo the user info
   */
  @Override
  public void showNicknameUpdated(UserInfo userInfo) {
    SnackBarUtil.showSnackBar(getWindow().getDecorView(), "修改成功");
    AppManager.getAppManager().finishActivity();
  }

  /**
   * 展示签名更新成功.
   *
   * @param userInfo the user info
   */
  @Override
  public void showSignatureUpdated(UserInfo userInfo) {
    SnackBarUtil.showSnackBar(getWindow().getDecorView(), "修改成功");
    // Stores the nickname from the returned user under "nickName" through SpUtils before closing.
    SpUtils.setParam(this, "nickName", userInfo.getNickname());//存入昵称
    AppManager.getAppManager().finishActivity();
  }
}
