/*
 * A comment-input screen that injects its presenter, sets the status bar colour and inflates
 * activity_input_comment. It binds no views, handles no input and makes no presenter calls.
 */
package com.syronex.app.ui.activity;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.mvp.contract.InputCommentContract;
import com.syronex.app.presenter.ClubFeedPresenter;
import com.syronex.app.util.SystemUtil;

public class InputCommentActivity extends BaseActivity<ClubFeedPresenter> implements InputCommentContract.View2 {


    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected void initView() {
        // Status bar colour set to match the light grey page background.
        SystemUtil.setSystemHeightColor(this, R.color.color_EFEFEF);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_comment;
    }

}
