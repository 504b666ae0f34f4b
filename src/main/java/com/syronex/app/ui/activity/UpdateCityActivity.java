/*
 * A screen that only loads the activity_update_city layout and sets the system bar colour; it
 * overrides nothing but the BaseActivity hooks and makes no presenter calls.
 */
package com.syronex.app.ui.activity;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.ReservedTwoContract;
import com.syronex.app.presenter.ReportPresenter;
import com.syronex.app.util.SystemUtil;

public class UpdateCityActivity extends BaseActivity<ReportPresenter> implements ReservedTwoContract.View2 {
    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_city;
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
        // Sets only the system bar colour; everything else on screen comes from the layout.
        SystemUtil.setSystemHeightColor(this, R.color.color_EFEFEF);

    }
}
