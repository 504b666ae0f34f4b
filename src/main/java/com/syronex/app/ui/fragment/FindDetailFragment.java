/*
 * Shows a tab strip over a view pager whose pages are built from navigation labels fetched by the
 * presenter. initView wires the tab strip and pager to follow each other, then asks for the
 * labels. showLabels takes the first group's labels, makes one FindDetailPagerFragment per label
 * from its name and text, and only then attaches the pager adapter. The publish button opens the
 * publishing screen.
 */
package com.syronex.app.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.syronex.app.R;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.model.NaviLabel;
import com.syronex.app.contract.NaviLabelContract;
import com.syronex.app.presenter.NaviLabelPresenter;
import com.syronex.app.ui.activity.PublishDetailActivity;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.widget.OnTabSelectListener;
import com.syronex.app.widget.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class FindDetailFragment extends BaseFragment<NaviLabelPresenter> implements NaviLabelContract.View2 {
    @BindView(R.id.findTabLayout)
    SlidingTabLayout findTabLayout;
    @BindView(R.id.findViewPager)
    ViewPager findViewPager;
    /**
     * fragments, labelTexts and labelNames are kept index-aligned, so entry i of each comes from
     * the same label.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> labelTexts = new ArrayList<>();
    private List<String> labelNames = new ArrayList<>();

    @Override
    protected void initInjector() {
        component.inject(this);
    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_detail;
    }

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void initView(View view) {
        detachView();
        presenter.loadNaviLabels();
    }

    private void attachView() {
        // The adapter is attached only after the fragment list is filled, since it reads these
        // lists on every call; the child fragment manager ties the pages to this fragment.
        findViewPager.setAdapter(new FindDetailPagerAdapter(getChildFragmentManager()));
        // Keeps up to 18 pages on each side of the current one alive instead of recreating them
        // when they are swiped away.
        findViewPager.setOffscreenPageLimit(18);
        findTabLayout.setViewPager(findViewPager);
    }

    private void detachView() {
        // Tab taps move the pager and pager swipes move the tab indicator, so both stay on the
        // same index.
        findTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                findViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        findViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                findTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        findViewPager.setCurrentItem(0);
    }

    @Override
    public void showLabels(List<NaviLabel.DataBean> dataBeans) {
        // A null or empty result leaves the pager without an adapter, and so with no pages.
        if (dataBeans == null || dataBeans.size() == 0)
            return;
        // Only the first group's labels are used, and their texts and names replace whatever the
        // lists held before.
        labelTexts.clear();
        labelNames.clear();
        fragments.clear();
        List<NaviLabel.DataBean.LabelsBean> labels = dataBeans.get(0).getLabels();
        for (int i = 0; i < labels.size(); i++) {
            labelTexts.add(labels.get(i).getText());
            labelNames.add(labels.get(i).getName());
        }

        // Page i gets name i and text i, so page titles taken from labelTexts line up with the
        // fragments.
        for (int i = 0; i < labelNames.size(); i++) {
            fragments.add(FindDetailPagerFragment.newInstance(labelNames.get(i), labelTexts.get(i)));
        }
        attachView();
    }

    @OnClick({R.id.iv_publish})
    public void onViewClicked() {
        IntentUtil.startActivity(PublishDetailActivity.class);
    }

    /**
     * Pages come from the prebuilt fragments list rather than being created on demand, and the
     * page count follows that list's size.
     */
    private class FindDetailPagerAdapter extends FragmentPagerAdapter {

        public FindDetailPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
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
            return labelTexts.get(position);
        }
    }
}
