/*
 * Shows the result of a successful scan. initView reads a JSON string from the launching intent's
 * "json" extra, parses it into a ScanSuccess, and puts its earned points, nickname and image into
 * the bound views. Tapping tv_success closes the screen.
 */
package com.syronex.app.ui.activity;

import butterknife.BindView;
import butterknife.OnClick;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.ReservedSixContract;
import com.syronex.app.model.ScanSuccess;
import com.syronex.app.presenter.BlankPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.ParseJsonUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ScanSuccessActivity extends BaseActivity<BlankPresenter> implements ReservedSixContract.View2 {


    @BindView(R.id.tv_num)
    CustomTextView tvNum;

    @BindView(R.id.iv_user)
    CircleImageView ivUser;

    @BindView(R.id.tv_name)
    CustomTextView tvName;

    private String json;
    private ScanSuccess scanSuccess;


    @Override
    protected void frontCreate() {

    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_fafafa);

        // The caller must pass this extra as JSON that parses into ScanSuccess, because the parsed
        // object's fields are read right after with no fallback.
        json = getIntent().getStringExtra("json");
        scanSuccess = ParseJsonUtil.parseJsonToClass(json, ScanSuccess.class);
        tvNum.setText(scanSuccess.getEarnedPoints());
        tvName.setText(scanSuccess.getNickname());
        // The avatar goes through GlideUtil.setImage, not the circular helper used on the card
        // screen; the CircleImageView does the rounding.
        GlideUtil.setImage(this, ivUser, scanSuccess.getImagePath());
    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_success;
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
