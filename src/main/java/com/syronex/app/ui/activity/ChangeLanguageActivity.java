/*
 * Language screen with a back button and two language rows. Clicks reach onViewClicked through its
 * binding, which switches on the view id. Back finishes the activity through AppManager. Each
 * language row calls switchLanguage with 1 or 2, which restarts MainActivity.
 */
package com.syronex.app.ui.activity;

import android.view.View;

import butterknife.OnClick;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.ReservedThreeContract;
import com.syronex.app.presenter.StubPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.SystemUtil;

/**
 *类描述：切换语言
 */
public class ChangeLanguageActivity extends BaseActivity<StubPresenter> implements
        ReservedThreeContract.View2 {

    private void switchLanguage(int language) {
        // Restarts MainActivity from this activity through MainActivity.reStart.
        MainActivity.reStart(ChangeLanguageActivity.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_language;
    }

    @Override
    protected void frontCreate() {
    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_EFEFEF);
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(ChangeLanguageActivity.this);
    }

    @OnClick({R.id.iv_back, R.id.rl_china, R.id.rl_english})
    public void onViewClicked(View v) {
        // Ids other than the three bound views fall to default and do nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.rl_china:
                switchLanguage(1);
                break;
            case R.id.rl_english:
                switchLanguage(2);
                break;
            default:
                break;
        }
    }

}
