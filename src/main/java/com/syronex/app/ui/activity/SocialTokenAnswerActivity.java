/*
 * Fills a details screen from an Account that the previous screen passes in as JSON, and counts
 * claps and shows totals fetched on demand. initView parses the "answer" extra, writes the
 * address, balance, percentage and clap count from the Account, then calls fetchCyber. The
 * presenter's results return through showClap, which bumps the local count, and through showCyber,
 * which fills the total views. Tapping the clap row sends a clap.
 */
package com.syronex.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.ClapCyberContract;
import com.syronex.app.presenter.ProfilePresenter;
import com.syronex.app.model.Account;
import com.syronex.app.model.Clap;
import com.syronex.app.model.Cyber;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.ParseJsonUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.StringUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.CustomTextView;

public class SocialTokenAnswerActivity extends BaseActivity<ProfilePresenter> implements ClapCyberContract.View2 {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    CustomTextView tvAddress;
    @BindView(R.id.tv_people_total)
    CustomTextView tvPeopleTotal;
    @BindView(R.id.tv_percent)
    CustomTextView tvPercent;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_total_people)
    CustomTextView tvTotalPeople;
    @BindView(R.id.tv_rvo_total)
    CustomTextView tvRvoTotal;
    @BindView(R.id.tv_ad_total)
    CustomTextView tvAdTotal;
    @BindView(R.id.tv_month_ad)
    CustomTextView tvMonthAd;
    @BindView(R.id.tv_total_freed)
    CustomTextView tvTotalFreed;
    @BindView(R.id.tv_clap_num)
    CustomTextView tvClapNum;

    @Override
    public void showClap(Clap clap) {
        // Each showClap adds one to the count that initView seeded from getTotalClaps. A seed of 7
        // followed by one showClap displays "8次".
        this.clapCount++;
        this.tvClapNum.setText(this.clapCount + "次");
        // No message appears when the earn string is empty or exactly "0.00". Any other value, for
        // example "1.50", is shown in a snackbar with the rvo suffix.
        if (StringUtil.isEmpty(clap.getEarnAmtStr()) || "0.00".equals(clap.getEarnAmtStr())) {
        } else {
            SnackBarUtil.showSnackBar(getWindow().getDecorView(),
                    "每日奖励:" + clap.getEarnAmtStr() + "rvo");
        }
    }

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }


    /**
     * Raw JSON extra as received, kept alongside the parsed account.
     */
    private String answer;
    private Account account;
    /**
     * Local clap counter. initView overwrites it from the account, and only showClap increments
     * it.
     */
    private int clapCount = 0;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_social_token_answer;
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_FCFCFC);
        answer = getIntent().getStringExtra("answer");
        account = ParseJsonUtil.parseJsonToClass(answer, Account.class);
        // The name comes from stored preferences, not from the account. Concatenating the empty
        // string turns the returned value into a String.
        tvName.setText(SpUtils.getParam(this, "nickName", "") + "");
        // An empty pocket address shows a fixed fallback message instead of a blank field.
        tvAddress.setText(StringUtil.isEmpty(account.getPocketAddress()) ? "获取地址失败" :
                account.getPocketAddress());
        tvPeopleTotal.setText("RVO " + account.getBalStr());
        tvPercent.setText(account.getHoldingsPercentage() + "%");
        clapCount = account.getTotalClaps();
        tvClapNum.setText(clapCount + "次");
        mPresenter.fetchCyber();
    }

    @OnClick({R.id.iv_back, R.id.iv_sure, R.id.iv_share, R.id.ll_clap})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.iv_share:
                IntentUtil.startActivity(ShareInviteActivity.class);
                break;
            case R.id.iv_sure:
                // This button only shows a fixed snackbar anchored to the tapped view and sends no
                // request.
                SnackBarUtil.showSnackBar(view, "当前可申请额度为0");
                break;
            case R.id.ll_clap:
                mPresenter.clap();
                break;
        }
    }

    @Override
    public void showCyber(Cyber clap) {
        tvTotalPeople.setText(clap.getTotalJoinedUsers() + "人");
        tvRvoTotal.setText(clap.getTotalCirculations());
        tvAdTotal.setText("¥" + clap.getTotalAdRevenue());
        tvMonthAd.setText("¥" + clap.getMonthlyAdRevenue());
        tvTotalFreed.setText("¥" + clap.getTotalRvoReleased());
    }
}
