/*
 * Contact / partnership page opened from SettingActivity's rl_hezuo. The e-mail and WeChat rows
 * copy the address they show.
 */
package com.syronex.app.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.mvp.contract.SettingsContract;
import com.syronex.app.presenter.MessagePresenter2;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SystemUtil;

public class ContactUsActivity extends BaseActivity<MessagePresenter2> implements SettingsContract.View2 {

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_FCFCFC);
        // Back closes the page through AppManager rather than calling finish directly.
        findViewById(R.id.iv_back).setOnClickListener(v -> AppManager.getAppManager().finishActivity());
        // The tapped row anchors the snackbar, while the copied text is read from tv_email at tap
        // time. Whatever that view currently shows is what lands on the clipboard.
        findViewById(R.id.rl_email).setOnClickListener(v -> copyText(v, findViewById(R.id.tv_email)));
        findViewById(R.id.rl_wx).setOnClickListener(v -> copyText(v, findViewById(R.id.tv_wx)));
    }

    /**
     * view only anchors the feedback snackbar. The content comes from textView.getText(), so the
     * text is copied as displayed.
     */
    private void copyText(View view, TextView textView) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // "Label" is only the clip's description. Setting the primary clip replaces whatever the
        // clipboard held before.
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", textView.getText()));
        SnackBarUtil.showSnackBar(view, "已复制到剪贴板");
    }
}
