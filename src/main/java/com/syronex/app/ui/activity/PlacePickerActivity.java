/*
 * Shows a place-picker screen with a bound address text view. initView applies color_EFEFEF
 * through SystemUtil.setSystemHeightColor and calls initData, whose body is empty. Tapping the
 * confirm view finishes the screen through AppManager without setting a result Intent.
 */
package com.syronex.app.ui.activity;

import butterknife.BindView;
import butterknife.OnClick;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.mvp.contract.PlacePickerContract;
import com.syronex.app.presenter.PlaceholderPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.CustomTextView;

public class PlacePickerActivity extends BaseActivity<PlaceholderPresenter> implements PlacePickerContract.View {

    @BindView(R.id.tv_address)
    CustomTextView tvAddress;

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_place_picker;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_EFEFEF);
        initData();
    }

    private void initData() {

    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        AppManager.getAppManager().finishActivity();
    }
}
