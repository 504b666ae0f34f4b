/*
 * A static failure screen with no data of its own: it sets the status bar color on start and
 * closes itself through AppManager when tv_success is tapped.
 */
package com.syronex.app.ui.activity;

import butterknife.OnClick;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.ReservedFiveContract;
import com.syronex.app.presenter.PlaceholderPresenterB;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.SystemUtil;

public class ScanErrorActivity extends BaseActivity<PlaceholderPresenterB> implements ReservedFiveContract.View2 {

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void initView() {
        // This is the only setup step, and the screen makes no presenter calls of its own.
        SystemUtil.setSystemHeightColor(this, R.color.color_fafafa);
    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_error;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }


    @OnClick(R.id.tv_success)
    public void onViewClicked() {
        AppManager.getAppManager().finishActivity();
    }

}
