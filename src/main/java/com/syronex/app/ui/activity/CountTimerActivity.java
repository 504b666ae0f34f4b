/*
 * Splash-ad countdown: asks InvitePresenter for the ad and counts three seconds down in tv_time,
 * then closes; tapping tv_time skips the rest.
 */
package com.syronex.app.ui.activity;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.BindInviteContract;
import com.syronex.app.model.BindInvite;
import com.syronex.app.presenter.InvitePresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.SystemUtil;

public class CountTimerActivity extends BaseActivity<InvitePresenter> implements BindInviteContract.View2 {

    /**
     * Set in initView and cancelled both by the skip tap and in onDestroy, so no tick or finish
     * runs after the page closes.
     */
    private CountDownTimer timer;

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_count_timer;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_121212);
        TextView tvTime = findViewById(R.id.tv_time);
        tvTime.setOnClickListener(v -> {
            // Cancelling before finishing stops onFinish from calling finishActivity a second
            // time.
            timer.cancel();
            AppManager.getAppManager().finishActivity();
        });
        // The timer runs for 3000 ms in total and ticks about every 1000 ms.
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so +1 rounds the seconds up. A tick at 2990 ms shows
                // 2+1=3, one at 1990 ms shows 2, and one at 990 ms shows 1.
                tvTime.setText("跳过 " + (millisUntilFinished / 1000 + 1));
            }

            @Override
            public void onFinish() {
                // When the full three seconds pass without a tap, the page closes by itself.
                AppManager.getAppManager().finishActivity();
            }
        };
        timer.start();
        mPresenter.loadInvite();
    }

    @Override
    public void showBindInvite(BindInvite bindInvite) {
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops pending ticks from writing to tvTime on a
        // destroyed page.
        timer.cancel();
        super.onDestroy();
    }
}
