/*
 * Screen that shows the account's balance string and holdings percentage, shows up to three user
 * avatars, and routes taps to other screens. initView asks the presenter for acquisitions, and
 * onResume asks it to refresh them. Results come back through showAcquisitions and
 * getAccountSuccess, and the latter stores the Account it receives. That stored Account is later
 * turned into JSON with Gson and handed to the answer screen when the goto image is tapped.
 */
package com.syronex.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.AccountAcquisitionContract;
import com.syronex.app.presenter.AccountPresenter4;
import com.syronex.app.model.Account;
import com.syronex.app.model.Acquisition;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SocialTokenActivity extends BaseActivity<AccountPresenter4> implements AccountAcquisitionContract.View2 {

    @BindView(R.id.tv_social)
    CustomTextView tvSocial;
    @BindView(R.id.tv_percent)
    CustomTextView tvPercent;
    @BindView(R.id.iv_user_01)
    CircleImageView ivUser01;
    @BindView(R.id.iv_user_02)
    CircleImageView ivUser02;
    @BindView(R.id.iv_user_03)
    CircleImageView ivUser03;
    @BindView(R.id.tv_no_price)
    TextView tvNoPrice;


    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    /**
     * Last Account passed to getAccountSuccess. It stays null until that callback has run, and it
     * is the value the iv_goto tap serializes.
     */
    private Account account;

    // Shows the avatars of at most the first three users.
    @Override
    public void showAcquisitions(List<Acquisition.ContentBean> list) {
        // A null list leaves every avatar unchanged. An empty list reaches default, fails the size
        // check and also changes nothing, so avatars from an earlier call stay visible. With 5
        // items, default loads items 0 to 2 and ignores 3 and 4.
        if (list != null) {
            switch (list.size()) {
                case 1:
                    GlideUtil.setUserCircularImage(this, ivUser01, list.get(0).getImagePath());
                    break;
                case 2:
                    GlideUtil.setUserCircularImage(this, ivUser01, list.get(0).getImagePath());
                    GlideUtil.setUserCircularImage(this, ivUser02, list.get(1).getImagePath());
                    break;
                default:
                    if (list.size() >= 3) {
                        GlideUtil.setUserCircularImage(this, ivUser01, list.get(0).getImagePath());
                        GlideUtil.setUserCircularImage(this, ivUser02, list.get(1).getImagePath());
                        GlideUtil.setUserCircularImage(this, ivUser03, list.get(2).getImagePath());
                    }
                    break;
            }
        }
    }

    @Override
    public void getAccountSuccess(Account account) {
        this.account = account;
        tvSocial.setText(account.getBalStr());
        // The value is concatenated as it is, with no rounding or formatting, so a percentage of
        // 12.5 shows as "12.5%".
        tvPercent.setText(account.getHoldingsPercentage() + "%");
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_social_token;
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_EFEFEF);
        mPresenter.loadAcquisitions(0, 5);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the presenter again every time the screen returns to the foreground, for example
        // after closing a screen opened from onViewClicked.
        mPresenter.fetchAccountBalance();
    }

    @OnClick({R.id.iv_back, R.id.iv_bill, R.id.tv_invite, R.id.iv_goto, R.id.iv_sole, R.id.iv_goto_sole, R.id.iv_live, R.id.iv_content})
    public void onViewClicked(View view) {
        // Only the ids handled below do anything. Any other bound id reaches default and has no
        // effect.
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.iv_bill:
                IntentUtil.startActivity(BillActivity.class);
                break;
            case R.id.iv_content:
                // Both web entries open the same WebViewsActivity and differ only in the htmlUrl
                // and title extras they pass.
                IntentUtil.startActivity(WebViewsActivity.class, new Intent().putExtra("htmlUrl",
                        "https://app.example/H5/ugc/index.html").putExtra("title",
                        "\u4f18\u8d28\u521b\u4f5c\u8005\u9650\u65f6\u62db\u52df"));
                break;
            case R.id.iv_live:
                IntentUtil.startActivity(WebViewsActivity.class, new Intent().putExtra("htmlUrl",
                        "https://app.example/H5/representative/index.html").putExtra("title",
                        "EXAMPLE网络用户代表招募"));
                break;
            case R.id.iv_goto:
                IntentUtil.startActivity(SocialTokenAnswerActivity.class, new Intent().putExtra(
                        "answer", new Gson().toJson(account)));
                break;
            case R.id.tv_invite:
                IntentUtil.startActivity(ShareInvitationCodeActivity.class);
                break;
            default:
                break;
        }
    }
}
