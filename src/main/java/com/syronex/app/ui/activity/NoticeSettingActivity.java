/*
 * Runs a notification-settings screen in which a master switch gates three category switches. The
 * switches start from a NotifyConfig parsed from the launching Intent's "json" extra. initView
 * sets every switch first and then attaches one shared listener to the master and the three
 * categories. That listener keeps the categories off while the master is off, and while the master
 * is on it sends all four states to SettingsPresenter.updateToggles. The back row finishes the
 * screen through AppManager, and the other rows do nothing when clicked.
 */
package com.syronex.app.ui.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.ToggleContract;
import com.syronex.app.model.NotifyConfig;
import com.syronex.app.presenter.SettingsPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.ParseJsonUtil;
import com.syronex.app.util.SystemUtil;

public class NoticeSettingActivity extends BaseActivity<SettingsPresenter> implements ToggleContract.View {

    @BindView(R.id.switch_open)
    Switch switchOpen;
    @BindView(R.id.switch_club)
    Switch switchClub;
    @BindView(R.id.switch_comment)
    Switch switchComment;
    @BindView(R.id.switch_touzi)
    Switch switchTouzi;
    @BindView(R.id.switch_chat)
    Switch switchChat;
    private NotifyConfig notifyConfig;
    private String jsonString;


    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_setting;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_EFEFEF);
        jsonString = getIntent().getStringExtra("json");
        // The result is used below without a null check, so the screen needs a "json" extra that
        // parses into a NotifyConfig.
        notifyConfig = ParseJsonUtil.parseJsonToClass(jsonString, NotifyConfig.class);
        // With the master flag off, every category is shown off whatever its own flag says. For
        // example, enabled=false with clubEnabled=true still leaves switchClub unchecked.
        if (notifyConfig.isEnabled()) {
            setSwitchChecked(switchOpen, true);
            if (notifyConfig.isClubEnabled()) {
                setSwitchChecked(switchClub, true);
            } else {
                setSwitchChecked(switchClub, false);
            }
            if (notifyConfig.isCommentEnabled()) {
                setSwitchChecked(switchComment, true);
            } else {
                setSwitchChecked(switchComment, false);
            }
            if (notifyConfig.isInvestmentRewardEnabled()) {
                setSwitchChecked(switchTouzi, true);
            } else {
                setSwitchChecked(switchTouzi, false);
            }
        } else {
            setSwitchChecked(switchOpen, false);
            setSwitchChecked(switchClub, false);
            setSwitchChecked(switchComment, false);
            setSwitchChecked(switchTouzi, false);
        }

        // The listeners are attached only after the initial states are set, so setting up the
        // switches does not reach updateToggles.
        setupSwitchListener(switchOpen);
        setupSwitchListener(switchClub);
        setupSwitchListener(switchComment);
        setupSwitchListener(switchTouzi);
    }

    @OnClick({R.id.iv_back, R.id.rl_notice_open, R.id.rl_notice_club, R.id.rl_notice_comment,
            R.id.rl_notice_touzi, R.id.rl_notice_chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.rl_notice_open:
                break;
            case R.id.rl_notice_club:
                break;
            case R.id.rl_notice_comment:
                break;
            case R.id.rl_notice_touzi:
                break;
            case R.id.rl_notice_chat:
                break;
        }
    }

    @Override
    public void showToggled() {
    }

    private void setSwitchChecked(Switch s, boolean isChecked) {
        if (isChecked) {
            s.setChecked(true);
        } else {
            s.setChecked(false);
        }
    }

    /**
     * The four switches share this logic and are told apart by comparing switchView with
     * switchOpen by reference.
     */
    private void setupSwitchListener(final Switch switchView) {
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the master on restores each category from the config read at launch,
                // because notifyConfig is never reassigned on this screen. Turning it off clears
                // all three categories.
                if (switchOpen == switchView) {
                    if (switchOpen.isChecked()) {
                        // Each category whose state flips here re-enters this listener through the
                        // category branch. For example, with club and touzi true in the config and
                        // the categories off, the presenter gets (true,true,false,false), then
                        // (true,true,false,true), then the master's own call.
                        switchClub.setChecked(notifyConfig.isClubEnabled());
                        switchComment.setChecked(notifyConfig.isCommentEnabled());
                        switchTouzi.setChecked(notifyConfig.isInvestmentRewardEnabled());
                        //总开关
                        mPresenter.updateToggles(switchOpen.isChecked(), switchClub.isChecked(), switchComment.isChecked(),
                                switchTouzi.isChecked());
                    } else {
                        // Each category that was on re-enters the listener and is set to false
                        // again, which is already its state, so setChecked fires nothing more.
                        switchClub.setChecked(false);
                        switchComment.setChecked(false);
                        switchTouzi.setChecked(false);
                        //总开关
                        mPresenter.updateToggles(switchOpen.isChecked(), switchClub.isChecked(), switchComment.isChecked(),
                                switchTouzi.isChecked());
                    }
                } else {
                    // A category change is reported only while the master is on. With the master
                    // off, tapping a category makes it bounce back off and nothing is sent.
                    if (switchOpen.isChecked()) {
                        //总开关
                        mPresenter.updateToggles(switchOpen.isChecked(), switchClub.isChecked(), switchComment.isChecked(),
                                switchTouzi.isChecked());
                    } else {
                        switchClub.setChecked(false);
                        switchComment.setChecked(false);
                        switchTouzi.setChecked(false);
                    }
                }

            }
        });

    }
}
