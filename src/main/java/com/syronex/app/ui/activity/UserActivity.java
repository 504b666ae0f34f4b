/*
 * Shows two swipeable pages, AttentionFragment and FansFragment, under a header with the stored
 * nickname and two tab labels. initView builds the pager, picks the starting page from the "type"
 * extra and styles the tabs by hand. After that, the page-change listener is the only place that
 * restyles the tabs, whether the user swipes or taps rl_attention or rl_fans to move the pager.
 * The fragments list is shared with the inner adapter, which serves pages by index from it.
 */
package com.syronex.app.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.ReservedElevenContract;
import com.syronex.app.presenter.FeedbackPresenter2;
import com.syronex.app.ui.fragment.AttentionFragment;
import com.syronex.app.ui.fragment.FansFragment;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.CustomTextView;

import java.util.ArrayList;

public class UserActivity extends BaseActivity<FeedbackPresenter2> implements ReservedElevenContract.View2 {

    /**
     * 0 selects the first page, and any other value from the intent selects the second.
     */
    private int currentTab = 0;
    private AttentionFragment attentionFragment;
    private FansFragment fansFragment;
    /**
     * The order matters: index 0 is AttentionFragment and index 1 is FansFragment, matching the
     * tab rows and the position checks in onPageSelected.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_attention)
    CustomTextView tvAttention;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.tv_fans)
    CustomTextView tvFans;
    @BindView(R.id.iv_fans)
    ImageView ivFans;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Must run before any setCurrentItem call, because the pager needs its adapter in order to
     * move.
     */
    private void initFragments() {
        //关注的fragment
        attentionFragment = new AttentionFragment();
        //粉丝的fragment
        fansFragment = new FansFragment();
        fragments.add(attentionFragment);
        fragments.add(fansFragment);
        viewPager.setAdapter(new UserPagerAdapter(getSupportFragmentManager()));
        // With two pages, a limit of 2 keeps both fragments alive while switching instead of
        // recreating them.
        viewPager.setOffscreenPageLimit(2);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user;
    }

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_FCFCFC);
        // The default "" and the + "" give a String even when no nickname is stored.
        tvName.setText(SpUtils.getParam(this, "nickName", "") + "");
        initFragments();
        // Example: a "type" of 1 (or 5) styles the fans tab and shows page 1, while a missing
        // extra gives 0 and the attention page.
        currentTab = getIntent().getIntExtra("type", 0);
        // The starting tab is styled by hand because the listener is only added below, so it does
        // not see this first selection.
        if (currentTab == 0) {
            //关注
            tvAttention.setTextColor(Color.parseColor("#1F1F1F"));
            tvFans.setTextColor(Color.parseColor("#7D7D7D"));
            ivAttention.setVisibility(View.VISIBLE);
            ivFans.setVisibility(View.GONE);
            viewPager.setCurrentItem(0);
        } else {
            tvFans.setTextColor(Color.parseColor("#1F1F1F"));
            tvAttention.setTextColor(Color.parseColor("#7D7D7D"));
            ivFans.setVisibility(View.VISIBLE);
            ivAttention.setVisibility(View.GONE);
            viewPager.setCurrentItem(1);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 counts as the fans tab, since there are only two
                // pages.
                if (position == 0) {
                    tvAttention.setTextColor(Color.parseColor("#1F1F1F"));
                    tvFans.setTextColor(Color.parseColor("#7D7D7D"));
                    ivAttention.setVisibility(View.VISIBLE);
                    ivFans.setVisibility(View.GONE);

                } else {
                    tvFans.setTextColor(Color.parseColor("#1F1F1F"));
                    tvAttention.setTextColor(Color.parseColor("#7D7D7D"));
                    ivFans.setVisibility(View.VISIBLE);
                    ivAttention.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @OnClick({R.id.iv_back, R.id.rl_attention, R.id.rl_fans})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.rl_attention:
                // This only moves the pager; the tab restyling comes from onPageSelected.
                viewPager.setCurrentItem(0);
                break;
            case R.id.rl_fans:
                viewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    /**
     * A non-static inner class, so it reads the activity's fragments list directly.
     */
    private class UserPagerAdapter extends FragmentPagerAdapter {
        public UserPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The pager asks only for positions from 0 to getCount() - 1, which here are 0 and 1.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "" + 1;
        }

    }
}
