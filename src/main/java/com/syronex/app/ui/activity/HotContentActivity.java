/*
 * Shows three hot-content tabs, each backed by a HotContentFragment built for its own period key,
 * inside a ViewPager. initView creates all the fragments up front and hands them to a pager
 * adapter that serves them by index. It then links the sliding tab strip to the pager and keeps
 * the two in step in both directions.
 */
package com.syronex.app.ui.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.EmptyContract8;
import com.syronex.app.presenter.MessagePresenter;
import com.syronex.app.ui.fragment.HotContentFragment;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.OnTabSelectListener;
import com.syronex.app.widget.SlidingTabLayout;

import java.util.ArrayList;

public class HotContentActivity extends BaseActivity<MessagePresenter>
    implements EmptyContract8.View2 {

  @BindView(R.id.tabLayout)
  SlidingTabLayout tabLayout;

  @BindView(R.id.viewPager)
  ViewPager viewPager;

  private ArrayList<Fragment> fragments = new ArrayList<>();
  /**
   * Parallel to tabKeys: title i labels the page whose fragment was built with tabKeys[i].
   */
  private String[] titles = new String[] {"今日", "本周", "本月"};

  // 每个标签页传给 HotContentFragment 的 key
  private String[] tabKeys = new String[] {"LATEST", "WEEKLY", "MONTHLY"};

  @Override
  protected int getLayoutId() {
    return R.layout.activity_hot_content;
  }

  @Override
  protected void frontContentView() {}

  @Override
  protected void frontCreate() {}

  @Override
  protected void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  protected void initView() {
    SystemUtil.setSystemHeightColor(this, R.color.white);

    // Builds one fragment per title, in order, so page i always holds the fragment for tabKeys[i].
    for (int i = 0; i < titles.length; i++) {
      fragments.add(HotContentFragment.newInstance(tabKeys[i]));
    }

    viewPager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager()));
    // The limit counts pages on each side of the current one, so a limit of 3 keeps all three tab
    // fragments alive.
    viewPager.setOffscreenPageLimit(3);
    // The pager must already have its adapter here, so the tab strip can read the page count and
    // titles.
    tabLayout.setViewPager(viewPager);

    initTabListeners();
  }

  private void initTabListeners() {
    // Tab taps move the pager; the page listener below moves the tab strip back, so the two stay
    // in step whichever one the user touches.
    tabLayout.setOnTabSelectListener(
        new OnTabSelectListener() {
          @Override
          public void onTabSelect(int position) {
            viewPager.setCurrentItem(position);
          }

          @Override
          public void onTabReselect(int position) {}
        });

    viewPager.addOnPageChangeListener(
        new ViewPager.OnPageChangeListener() {
          @Override
          public void onPageScrolled(int i, float v, int i1) {}

          @Override
          public void onPageSelected(int i) {
            tabLayout.setCurrentTab(i);
          }

          @Override
          public void onPageScrollStateChanged(int i) {}
        });

    viewPager.setCurrentItem(0);
  }

  /**
   * Serves the prebuilt fragments by index, and takes page titles from titles at the same index.
   */
  private class TabFragmentAdapter extends FragmentPagerAdapter {

    public TabFragmentAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return titles[position];
    }

    @Override
    public androidx.fragment.app.Fragment getItem(int i) {
      return fragments.get(i);
    }

    @Override
    public int getCount() {
      return fragments.size();
    }
  }

  @OnClick({R.id.iv_back})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        AppManager.getAppManager().finishActivity();
        break;
    }
  }
}
