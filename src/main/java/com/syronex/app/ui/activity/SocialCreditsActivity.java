/*
 * Shows a credits screen whose layout and status bar colour are set up at start. Of the ids bound
 * to onViewClicked, only iv_back has an action, which finishes the activity through AppManager.
 */
package com.syronex.app.ui.activity;

import android.view.View;

import butterknife.OnClick;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.mvp.contract.SocialCreditsContract;
import com.syronex.app.mvp.presenter.SocialCreditsPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.SystemUtil;

public class SocialCreditsActivity extends BaseActivity<SocialCreditsPresenter> implements SocialCreditsContract.IView {

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_EFEFEF);
    }

    /**
     * Clicks on the numbered ids reach onViewClicked but fall to the default branch and do
     * nothing.
     */
    @OnClick({R.id.iv_back, 2131231858, 2131231859, 2131231860, 2131231861, 2131231862})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            default:
        }
    }

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_social_credits;
    }
}
