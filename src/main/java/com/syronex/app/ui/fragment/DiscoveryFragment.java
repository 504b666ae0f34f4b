/*
 * Builds the discovery screen: a user avatar, publish and token buttons, and a ViewPager with one
 * DiscoveryPagerFragment per category tab from the presenter. initView registers with EventBus,
 * loads the saved avatar and sends the label request. showDiscoveryTabs then builds the page list,
 * attaches the adapter and links the TabLayout. The tabs list and pageFragments are read by the
 * same index, titles from one and pages from the other, so they must stay the same length.
 * EventBus messages refresh the avatar or switch pages, and onDestroy removes the subscriber that
 * initView registered.
 */
package com.syronex.app.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.syronex.app.R;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.contract.DiscoveryTabContract;
import com.syronex.app.model.DiscoveryTab;
import com.syronex.app.model.MessageEvent;
import com.syronex.app.model.NaviLabel;
import com.syronex.app.presenter.DiscoveryTabPresenter;
import com.syronex.app.ui.activity.PostNewsActivity;
import com.syronex.app.ui.activity.SocialTokenActivity;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscoveryFragment extends BaseFragment<DiscoveryTabPresenter> implements DiscoveryTabContract.View {

    @BindView(R.id.iv_user)
    CircleImageView ivUser;
    @BindView(R.id.tabLayouts)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Replaced wholesale by each showDiscoveryTabs call and read by getPageTitle, so entry i must
     * be the tab whose page sits at pageFragments index i.
     */
    private List<DiscoveryTab.DataBean> tabs = new ArrayList<>();
    /**
     * Cleared and refilled in showDiscoveryTabs; each tab id becomes one DiscoveryPagerFragment
     * at the matching index.
     */
    private ArrayList<Fragment> pageFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discovery;
    }

    @Override
    protected void initInjector() {
        component.inject(this);
    }

    @Override
    public void showDiscoveryTabs(List<DiscoveryTab.DataBean> tabs) {
        this.tabs = tabs;
        // The tabs field already holds the new value, but a null or empty result returns before
        // any adapter is set, so the pager shows nothing.
        if (tabs == null || tabs.size() == 0) {
            return;
        }
        // Each page gets its tab's id as its category, so page i loads the feed for tabs.get(i).
        pageFragments.clear();
        for (int i = 0; i < tabs.size(); i++) {
            pageFragments.add(DiscoveryPagerFragment.newInstance(tabs.get(i).getId()));
        }
        //设置适配器
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        //默认第二个页签
        viewPager.setCurrentItem(1);
        // A limit equal to the tab count keeps every page alive on both sides of the current one,
        // so with 4 tabs no page is destroyed when the user moves between them.
        viewPager.setOffscreenPageLimit(tabs.size());
        //绑定TabLayout和ViewPage
        tabLayout.setupWithViewPager(viewPager, false);
        detachView();

    }

    @Override
    protected void frontContentView() {
    }

    @Override
    protected void frontCreate() {
    }

    @Override
    public void showNaviLabels(List<NaviLabel.DataBean> labels) {
        if (labels == null || labels.size() == 0) {
            return;
        }
    }

    @Override
    protected void initView(View view) {
        // Registered here and removed in onDestroy, so this fragment receives events from the time
        // its view is built until it is destroyed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        GlideUtil.setUserCircularImage(getActivity(), ivUser, (String) SpUtils.getParam(getActivity(), "userImage", ""));
        // This is the only data request the fragment makes; the tab list reaches the views bound
        // above through showDiscoveryTabs.
        presenter.requestLabels();
    }

    private void attachView() {
    }

    private void detachView() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView; without it EventBus would keep a reference to the
        // destroyed fragment and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getType()) {
            case "updateUserImage":
                GlideUtil.setUserCircularImage(getActivity(), ivUser, (String) SpUtils.getParam(getActivity(), "userImage", ""));
                break;
            case "gotoDiscoveryFind":
                // Index 2 selects the third page of the pager, counting from zero.
                viewPager.setCurrentItem(2);
                break;
        }

    }

    @OnClick({R.id.iv_user, R.id.iv_publish, R.id.iv_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_user:
                // The avatar opens no screen itself; it posts openMainBottom for whatever
                // subscriber handles that type.
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType("openMainBottom");
                EventBus.getDefault().post(messageEvent);
                break;
            case R.id.iv_publish: //发布
                IntentUtil.startActivity(PostNewsActivity.class);
                // Called right after the launch so that the publish screen uses the
                // from_bottom_to_top enter animation, paired with anim_silent for the screen being
                // left.
                getActivity().overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                break;
            case R.id.iv_money:
                IntentUtil.startActivity(SocialTokenActivity.class);
                break;
        }
    }

    /**
     * Returns prebuilt fragment instances by position from pageFragments, and getCount follows the
     * same list, so the pager never asks for a page that was not built.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {


        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return pageFragments.get(i);
        }


        @Override
        public int getCount() {
            return pageFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the tabs list at the same position, so this depends on tabs and
            // pageFragments keeping the same order and length.
            return tabs.get(position).getName();
        }

    }

}
