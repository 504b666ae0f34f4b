/*
 * My notices: three tabs over a ViewPager with the comment, like and reward notice fragments, each
 * of which loads and marks its own notices.
 */
package com.syronex.app.ui.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.ReservedEightContract;
import com.syronex.app.presenter.FeedPresenter;
import com.syronex.app.ui.fragment.NoticeCommentFragment;
import com.syronex.app.ui.fragment.NoticeLikeFragment;
import com.syronex.app.ui.fragment.NoticeReceivedFragment;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity loads nothing through its presenter. Each page's fragment is created once in
 * initView and kept in fragments, where the adapter hands it out by position.
 */
public class MessageActivity extends BaseActivity<FeedPresenter> implements ReservedEightContract.View2 {

    /**
     * Titles are indexed by page position. Their order must match the order in which fragments are
     * added in initView, because getPageTitle and getItem use the same index.
     */
    private String[] tabTitles = {"评论", "点赞", "收益"};
    /**
     * Filled once in initView. The adapter reads it by position, and its size is the page count.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_FCFCFC);
        findViewById(R.id.iv_back).setOnClickListener(v -> AppManager.getAppManager().finishActivity());
        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        fragments.add(new NoticeCommentFragment());
        fragments.add(new NoticeLikeFragment());
        fragments.add(new NoticeReceivedFragment());
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // A limit of 3 covers every page either side of the current one, so with only three pages
        // none of them is torn down when the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(0);
        // Passing false stops the TabLayout from refreshing its tabs when the adapter's data
        // changes. The tab labels come from getPageTitle.
        tabLayout.setupWithViewPager(viewPager, false);
    }

    /**
     * An inner class, so it reads the activity's fragments and tabTitles directly. Valid positions
     * run from 0 to getCount() - 1.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public @NonNull
        Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
