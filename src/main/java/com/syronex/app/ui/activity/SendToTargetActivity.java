/*
 * Picks where a new post goes: rl_zone for my own page, or one of the clubs I own
 * (BrowseListPresenter2.showBrowseItems) or have joined (refreshBrowseItems). It finishes with
 * result code 928 and the "clubId" (0 for my page) and "clubName" extras that PostNewsActivity
 * reads in onActivityResult.
 */
package com.syronex.app.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syronex.app.R;
import com.syronex.app.adapter.BrowseAdapter;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.BrowseContract;
import com.syronex.app.model.BrowseList;
import com.syronex.app.presenter.BrowseListPresenter2;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class SendToTargetActivity extends BaseActivity<BrowseListPresenter2> implements BrowseContract.View2 {

    private BrowseAdapter adapter;
    private List<BrowseList.ContentBean> clubs = new ArrayList<>();
    private int pageSize = 100;

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_to_target;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_FCFCFC);
        findViewById(R.id.iv_back).setOnClickListener(v -> AppManager.getAppManager().finishActivity());
        findViewById(R.id.rl_zone).setOnClickListener(v -> sendTo(0, "个人主页"));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BrowseAdapter(R.layout.layout_home_item, clubs);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            BrowseList.ContentBean club = adapter.getData().get(position);
            sendTo(club.getId(), club.getName());
        });
        // showBrowseItems asks for the clubs I own, refreshBrowseItems for the ones I joined.
        mPresenter.showBrowseItems(0, pageSize);
        mPresenter.refreshBrowseItems(0, pageSize);
    }

    private void sendTo(int clubId, String clubName) {
        setResult(928, new Intent().putExtra("clubId", clubId).putExtra("clubName", clubName));
        AppManager.getAppManager().finishActivity();
    }

    @Override
    public void showLoaded(List<BrowseList.ContentBean> contentBeans) {
        if (contentBeans != null) {
            adapter.addData(contentBeans);
        }
    }

    @Override
    public void showRefreshed(List<BrowseList.ContentBean> contentBeans) {
        if (contentBeans != null) {
            adapter.addData(contentBeans);
        }
    }
}
