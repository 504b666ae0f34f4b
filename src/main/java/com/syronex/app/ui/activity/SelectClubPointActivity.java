/*
 * A screen with an address text and a confirm button. initView only sets the status bar color,
 * tapping tv_sure closes the screen through AppManager, and onActivityResult only defers to the
 * superclass.
 */
package com.syronex.app.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.ReservedTenContract;
import com.syronex.app.presenter.FeedbackPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.CustomTextView;

public class SelectClubPointActivity extends BaseActivity<FeedbackPresenter> implements ReservedTenContract.View2 {


    @BindView(R.id.tv_address)
    CustomTextView tvAddress;

    @BindView(R.id.tv_sure)
    TextView tvSure;

    private final static int REQUEST_CODE=5678;

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_EFEFEF);
    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_club_point;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        // Confirming only closes the screen; it sets no result and does not read tvAddress.
        AppManager.getAppManager().finishActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the base class handles the result; no request code is checked here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
