/*
 * Routes app start without showing content of its own. A stored userId goes to MainActivity.
 * Otherwise an empty isFirstLogin value goes to GuideActivity and any other value goes to
 * LoginActivity. Each branch then finishes the current activity through AppManager.
 */
package com.syronex.app.ui.activity;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.EmptyContract4;
import com.syronex.app.presenter.SharePresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.StringUtil;

public class WelcomeActivity extends BaseActivity<SharePresenter> implements EmptyContract4.View2 {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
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
        // A userId saved by a successful login, as in VerificationCodeActivity.showUsers, skips
        // both the guide and the login screens.
        if (StringUtil.isNotEmpty((String) SpUtils.getParam(this, "userId", ""))) {
            IntentUtil.startActivity(MainActivity.class);
            AppManager.getAppManager().finishActivity();
        } else {
            // isFirstLogin is never written here, and any non-empty value sends the user straight
            // to login.
            if (StringUtil.isEmpty((String) SpUtils.getParam(this, "isFirstLogin", ""))) {
                IntentUtil.startActivity(GuideActivity.class);
                AppManager.getAppManager().finishActivity();
            } else {
                IntentUtil.startActivity(LoginActivity.class);
                AppManager.getAppManager().finishActivity();
            }
        }
    }


}
