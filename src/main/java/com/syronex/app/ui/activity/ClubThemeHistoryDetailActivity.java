/*
 * Shows one theme's details in a header and its content in three tabs. initView reads taskId,
 * ownerId and isEnd from the intent and the viewer's id from saved preferences, and shows the
 * setting icon only to the owner. On every onResume the presenter is asked to load the task, and
 * its showTask callback fills the header text and stores the task. The first callback also builds
 * the tabs. The setting button is ignored until a task has arrived and is hidden once the task is
 * marked deleted.
 */
package com.syronex.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.model.TaskInfo;
import com.syronex.app.contract.TaskContract;
import com.syronex.app.mvp.presenter.TaskPresenter;
import com.syronex.app.ui.fragment.ThemeHistoryExampleFragment;
import com.syronex.app.ui.fragment.ThemeHistoryFragment;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class ClubThemeHistoryDetailActivity extends BaseActivity<TaskPresenter> implements TaskContract.View {

    @BindView(R.id.tv_bar_name)
    TextView tvBarName;
    @BindView(R.id.tv_nick)
    CustomTextView tvNick;
    @BindView(R.id.tv_type)
    CustomTextView tvType;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_syronex_num)
    CustomTextView tvSyronexNum;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Parallel to tabKeys by index; index 2 is the example tab, which initTab builds differently
     * from the other two.
     */
    private String[] tabTitles = {"最新", "最热", "示例"};
    private String[] tabKeys = {"LATEST", "HOTTEST", "DEMO"};
    /**
     * True until the first showTask builds the tabs, so later reloads from onResume do not add
     * fragments again.
     */
    private boolean tabInit = true;
    private int taskId;
    private int ownerId;
    /**
     * Reads the "isEnd" extra and defaults to true when it is absent.
     */
    private boolean ended;
    private int userId;
    /**
     * Null until the first showTask; the setting click does nothing while it is null.
     */
    private TaskInfo taskInfo;

    @Override
    protected void frontCreate() {

    }

    /**
     * 绑定要注入的Activity
     */
    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_FCFCFC);
        taskId = getIntent().getIntExtra("taskId", 0);
        ownerId = getIntent().getIntExtra("ownerId", 0);
        ended = getIntent().getBooleanExtra("isEnd", true);
        // The stored value is turned into a string and parsed, so parseInt throws
        // NumberFormatException when that string is not a decimal integer.
        userId = Integer.parseInt("" + SpUtils.getParam(this, "userId", ""));
        setupData();
        // 仅创建者可见设置入口
        if (ownerId == userId) {
            ivSetting.setVisibility(View.VISIBLE);
        } else {
            ivSetting.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only on first display, so coming back from
        // another screen reloads the task.
        mPresenter.loadTask(taskId);
    }

    /*
     * 获取布局文件
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_club_infos;
    }


    @Override
    protected void frontContentView() {

    }

    private void setupData() {
    }

    @OnClick({R.id.iv_back, R.id.iv_publish, R.id.iv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.iv_publish:
                // Opens the publish screen for this task, then overrides the transition with a
                // bottom-to-top animation.
                IntentUtil.startActivity(ThemePublishActivity.class, new Intent().putExtra("taskId", taskId));
                overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                break;
            case R.id.iv_setting:
                if (taskInfo == null) break;
                // Passes the whole loaded task to the update screen as a Gson JSON string under
                // the key "json".
                IntentUtil.startActivity(UpdateClubDkThemeActivityActivity.class, new Intent().putExtra("json", new Gson().toJson(taskInfo)));

                break;
        }
    }

    @Override
    public void showTask(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
        tvBarName.setText(taskInfo.getName());
        tvNick.setText("主题打卡/" + taskInfo.getName());
        tvSyronexNum.setText(taskInfo.getTotalEvalStr());
        tvInfo.setText(taskInfo.getRules());
        // For 12 participants and 30 pieces of content this reads "12人参与 · 产生内容30条".
        tvType.setText(taskInfo.getTotalParticipant() + "人参与 · 产生内容" + taskInfo.getTotalActivity() + "条");
        if (tabInit) {
            initTab();
        }
        // A deleted task hides the setting icon even for the owner, overriding the choice made in
        // initView.
        if (taskInfo.isDeleted()) {
            ivSetting.setVisibility(View.GONE);
        }
    }

    private void initTab() {
        // Cleared first so this runs once per activity, whatever later showTask calls bring.
        tabInit = false;
        for (int i = 0; i < tabKeys.length; i++) {
            // Index 2 gets the example fragment built from the task's content and image URLs;
            // indexes 0 and 1 get list fragments keyed "LATEST" and "HOTTEST" for this taskId.
            if (i == 2) {
                fragments.add(ThemeHistoryExampleFragment.newInstance(taskInfo.getContent(), taskInfo.getImgUrls()));
            } else {
                fragments.add(ThemeHistoryFragment.newInstance(taskId, tabKeys[i]));
            }
        }
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        viewPager.setCurrentItem(0);
        // A limit of 3 is at least the page count, so all three fragments stay alive when
        // switching tabs.
        viewPager.setOffscreenPageLimit(3);
        // With autoRefresh false the tabs are not rebuilt if the adapter's data changes later.
        tabLayout.setupWithViewPager(viewPager, false);
    }

    /**
     * Reads pages from fragments and titles from tabTitles, so both must hold an entry for every
     * position below getCount.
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
