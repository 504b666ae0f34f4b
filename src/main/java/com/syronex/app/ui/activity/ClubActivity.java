/*
 * Shows clubs as swipeable pages under a sliding tab strip. initView wires the tab and pager
 * listeners, subscribes to EventBus and asks the presenter for club types. The reply arrives in
 * showClubTypeDetail, which builds one ClubFragment per type behind two fixed leading tabs.
 * titles, clubIds, clubTypes and fragments are filled together there and read by position through
 * ClubFragmentAdapter, so they must stay index-aligned.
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
import com.syronex.app.contract.ClubContract;
import com.syronex.app.presenter.ClubTypePresenter2;
import com.syronex.app.model.ClubType;
import com.syronex.app.model.MessageEvent;
import com.syronex.app.ui.fragment.ClubFragment;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.OnTabSelectListener;
import com.syronex.app.widget.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClubActivity extends BaseActivity<ClubTypePresenter2> implements ClubContract.View2 {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Pages in tab order; ClubFragmentAdapter answers getItem and getCount straight from this
     * list.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * Club id per tab, parallel to titles; the two fixed tabs hold null ids, which is why the list
     * holds Integer rather than int.
     */
    private List<Integer> clubIds = new ArrayList<>();
    private List<ClubType.DataBean> clubTypes = new ArrayList<>();

    /**
     * Keeps the tab strip and the pager in step both ways: tapping a tab moves the pager, and a
     * swipe selects the matching tab. Reselecting a tab and scroll progress are ignored.
     */
    private void setupTabs() {

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        viewPager.setCurrentItem(0);
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.white);
        // Paired with the unregister in onDestroy; EventBus keeps a registered subscriber
        // referenced until it is unregistered.
        EventBus.getDefault().register(this);
        // Listeners are wired before the load request so they are already in place when
        // showClubTypeDetail attaches the adapter.
        setupTabs();
        mPresenter.loadClubList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.getType()) {
            case "refreshClub":

                break;
            default:
                break;
        }
    }

    @Override
    protected void frontCreate() {
    }

    @Override
    protected void frontContentView() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_club;
    }

    /**
     * Fragments are created up front in showClubTypeDetail; this adapter only looks them up, and
     * getPageTitle relies on titles having an entry at every fragment index.
     */
    private class ClubFragmentAdapter extends FragmentPagerAdapter {

        public ClubFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.iv_add_club})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.iv_search:
                IntentUtil.startActivity(SearchActivity.class);
                break;
            case R.id.iv_add_club:
                IntentUtil.startActivity(SelectClubTypeActivity.class);
                break;
        }
    }

    @Override
    public void showClubTypeDetail(ClubType clubType) {
        // The fixed "推荐" and "我的" tabs come before the club types
        ClubType.DataBean mine = new ClubType.DataBean();
        mine.setName("我的");
        mine.setId(null);
        ClubType.DataBean dataBean = new ClubType.DataBean();
        dataBean.setName("推荐");
        dataBean.setId(null);
        clubTypes.add(dataBean);
        clubTypes.add(mine);
        // Returned types follow the fixed tabs. On a first call with three types, clubTypes ends
        // as 推荐 at 0, 我的 at 1 and the three types at 2 to 4, giving five pages.
        List<ClubType.DataBean> beans = clubType.getData();
        for (int i = 0; i < beans.size(); i++) {
            clubTypes.add(beans.get(i));
        }

        // Title and id come from the same index, and each fragment is built from the pair at that
        // index, so tab i always shows clubTypes entry i.
        for (int i = 0; i < clubTypes.size(); i++) {
            titles.add(clubTypes.get(i).getName());
            clubIds.add(clubTypes.get(i).getId());
        }
        for (int i = 0; i < clubIds.size(); i++) {
            fragments.add(ClubFragment.newInstance(clubIds.get(i),titles.get(i)));
        }
        viewPager.setAdapter(new ClubFragmentAdapter(getSupportFragmentManager()));
        // ViewPager keeps up to 18 pages on either side of the current one instead of destroying
        // them during swipes.
        viewPager.setOffscreenPageLimit(18);
        // Attached after setAdapter, so the pager handed to the strip already has its pages.
        tabLayout.setViewPager(viewPager);
    }
}
