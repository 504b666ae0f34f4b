/*
 * Joins a club with an invitation code: the code typed in editText goes to
 * RogerPresenter.submitContent when tv_submit is tapped, and showRogerInfo reports the join.
 */
package com.syronex.app.ui.activity;

import android.widget.EditText;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.RogerContract;
import com.syronex.app.model.Roger;
import com.syronex.app.presenter.RogerPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.StringUtil;
import com.syronex.app.util.SystemUtil;

public class RogerInvitationCodeActivity extends BaseActivity<RogerPresenter> implements RogerContract.View2 {

    /**
     * Kept as a field so that both the submit click and showRogerInfo reach the same input.
     */
    private EditText editText;

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_roger_invitation_code;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_FCFCFC);
        editText = findViewById(R.id.editText);
        findViewById(R.id.iv_back).setOnClickListener(v -> AppManager.getAppManager().finishActivity());
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // The code is trimmed first, so input made only of spaces counts as empty and is not
            // sent.
            String inviteCode = editText.getText().toString().trim();
            if (StringUtil.isEmpty(inviteCode)) {
                // The snackbar is anchored to the tapped button, and the early return keeps the
                // presenter from being called.
                SnackBarUtil.showSnackBar(v, "请输入邀请码");
                return;
            }
            SystemUtil.hideSoftInput(editText);
            mPresenter.submitContent(inviteCode);
        });
    }

    @Override
    public void showRogerInfo(Roger roger) {
        // A callback has no tapped view at hand, so the snackbar is anchored to the decor view.
        // The input is then cleared, which means a second tap hits the empty check instead of
        // resending the code.
        SnackBarUtil.showSnackBar(getWindow().getDecorView(), "加入俱乐部成功");
        editText.setText("");
    }
}
