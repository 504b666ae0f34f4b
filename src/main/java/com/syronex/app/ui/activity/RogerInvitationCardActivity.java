/*
 * The invitation letter opened from the club home header: it shows my avatar and nickname, and
 * tv_sure leads to RogerInvitationCodeActivity, where a received invitation code is entered.
 */
package com.syronex.app.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.ReservedOneContract;
import com.syronex.app.presenter.CommentPresenter4;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.SystemUtil;

/**
 * Only shows stored values and navigates. The injected presenter is never called here.
 */
public class RogerInvitationCardActivity extends BaseActivity<CommentPresenter4> implements ReservedOneContract.View2 {

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_roger_invitation_card;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_FCFCFC);
        ImageView ivUser = findViewById(R.id.iv_user);
        TextView tvName = findViewById(R.id.tv_name);
        // The avatar and nickname come from the values stored under "userImage" and "nickName".
        // Appending "" turns whatever getParam returns into a String, and an absent value shows as
        // the empty default.
        GlideUtil.setUserCircularImage(this, ivUser, SpUtils.getParam(this, "userImage", "") + "");
        tvName.setText(SpUtils.getParam(this, "nickName", "") + "");
        findViewById(R.id.iv_back).setOnClickListener(v -> AppManager.getAppManager().finishActivity());
        // This activity is not finished when the code screen starts, so it remains in the activity
        // stack.
        findViewById(R.id.tv_sure).setOnClickListener(v -> IntentUtil.startActivity(RogerInvitationCodeActivity.class));
    }
}
