/*
 * A member's settings for one club (the club arrives as JSON in the "json" extra): three switches
 * for activity, theme and new-member notices, sent together to SettingPresenter.updateSettings on
 * every change, and tv_logout to leave the club (hidden for the club's owner).
 */
package com.syronex.app.ui.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.FlagContract;
import com.syronex.app.model.ClubDetailInfo;
import com.syronex.app.presenter.SettingPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.ParseJsonUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.CustomTextView;

/**
 * Sends switch changes and the leave request to SettingPresenter, and gets results back through
 * FlagContract.View2's showSaved and showSettings.
 */
public class ClubMemberSettingActivity extends BaseActivity<SettingPresenter> implements FlagContract.View2 {

    @BindView(R.id.switch_activity)
    Switch switchActivity;
    @BindView(R.id.switch_task)
    Switch switchTask;
    @BindView(R.id.switch_member)
    Switch switchMember;
    @BindView(R.id.tv_logout)
    CustomTextView tvLogout;

    private ClubDetailInfo clubInfo;

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_club_member_setting;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_EFEFEF);
        clubInfo = ParseJsonUtil.parseJsonToClass(getIntent().getStringExtra("json"), ClubDetailInfo.class);
        // The owner check compares both ids as text, so an ownerId of 7 and a stored userId of 7
        // hide tv_logout. A null ownerId or a missing stored id leaves it visible.
        if (clubInfo.getOwnerId() != null && (clubInfo.getOwnerId() + "").equals(SpUtils.getParam(this, "userId", "") + "")) {
            tvLogout.setVisibility(View.GONE);
        }
        // The initial switch states come from the notification flags in the club JSON.
        switchActivity.setChecked(clubInfo.isNewActivityNotified());
        switchTask.setChecked(clubInfo.isNewTaskNotified());
        switchMember.setChecked(clubInfo.isNewMemberNotified());
        // Attached after the initial states, so setting them up sends nothing.
        CompoundButton.OnCheckedChangeListener listener = (buttonView, isChecked) ->
                mPresenter.updateSettings(clubInfo.getId(), switchActivity.isChecked(), switchTask.isChecked(), switchMember.isChecked());
        // Each toggle sends all three current states, not only the one that changed; turning task
        // off while the others are on sends true, false, true.
        switchActivity.setOnCheckedChangeListener(listener);
        switchTask.setOnCheckedChangeListener(listener);
        switchMember.setOnCheckedChangeListener(listener);
    }

    @OnClick({R.id.iv_back, R.id.tv_logout, R.id.rl_notice_detail, R.id.rl_notice_theme, R.id.rl_notice_new_member})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            // The logout view is visible only to non-owners, so only they can send the leave
            // request from here.
            case R.id.tv_logout:
                // loadSettings leaves the club.
                mPresenter.loadSettings(clubInfo.getId());
                break;
            case R.id.rl_notice_detail:
                break;
            case R.id.rl_notice_theme:
                break;
            case R.id.rl_notice_new_member:
                break;
            default:
                break;
        }
    }

    @Override
    public void showSaved() {
    }

    @Override
    public void showSettings() {
        SnackBarUtil.showSnackBar(getWindow().getDecorView(), "俱乐部退出成功");
        // Closes this screen after the leave result arrives.
        AppManager.getAppManager().finishActivity();
    }
}
