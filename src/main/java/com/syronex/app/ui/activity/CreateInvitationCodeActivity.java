/*
 * Shows a club's invitation code (the "invitationCode" extra) in tv_invite; iv_copy copies it to
 * the clipboard so it can be sent to a friend, who joins with it on RogerInvitationCodeActivity.
 */
package com.syronex.app.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.EmptyContract16;
import com.syronex.app.presenter.BlankPresenter3;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SystemUtil;

public class CreateInvitationCodeActivity extends BaseActivity<BlankPresenter3> implements EmptyContract16.View2 {

    /**
     * The extra's value is kept so the copy button copies this string rather than re-reading
     * tvInvite.
     */
    private String invitationCode;

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_invitation_code;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_FCFCFC);
        // getStringExtra returns null when the extra is missing. setText(null) then leaves
        // tv_invite empty.
        invitationCode = getIntent().getStringExtra("invitationCode");
        TextView tvInvite = findViewById(R.id.tv_invite);
        tvInvite.setText(invitationCode);
        findViewById(R.id.iv_back).setOnClickListener(v -> AppManager.getAppManager().finishActivity());
        // The copy uses the stored invitationCode, so it matches what was passed in even if
        // tv_invite's text is changed later.
        findViewById(R.id.iv_copy).setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("Label", invitationCode));
            // The snackbar is anchored on the tapped copy icon.
            SnackBarUtil.showSnackBar(v, "已复制到剪贴板");
        });
    }
}
