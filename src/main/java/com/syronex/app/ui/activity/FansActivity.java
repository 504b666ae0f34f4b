/*
 * Shows my fans page by page from FanPresenter, as AttentionActivity shows the people I follow.
 * Tapping a row opens that user's zone; tv_attention follows or unfollows the row's user, and
 * onFollowSuccess / onUnfollowSuccess then update that row.
 */
package com.syronex.app.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.syronex.app.R;
import com.syronex.app.adapter.FansAdapter;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.FanPageContract;
import com.syronex.app.model.Fan;
import com.syronex.app.presenter.FanPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.StringUtil;
import com.syronex.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class FansActivity extends BaseActivity<FanPresenter> implements FanPageContract.View2, OnLoadMoreListener {

    private RecyclerView recyclerView;
    /**
     * The adapter is built on this list, so it holds whatever the adapter currently shows.
     */
    private List<Fan.ContentBean> fans = new ArrayList<>();
    /**
     * Starts at 0 and only grows. This page has no pull-to-refresh to reset it.
     */
    private int pageNo = 0;
    private int pageSize = 10;
    private FansAdapter fansAdapter;
    /**
     * Starts as "refresh" so the first result replaces the list. onLoadMore switches it to
     * "loading", and nothing sets it back.
     */
    private String loadMode = "refresh";

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.white);
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.iv_back).setOnClickListener(v -> AppManager.getAppManager().finishActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        fansAdapter = new FansAdapter(R.layout.layout_attention_item, fans);
        fansAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        fansAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        recyclerView.setAdapter(fansAdapter);
        fansAdapter.setOnItemClickListener((adapter, view, position) ->
                IntentUtil.startActivity(UserZoneActivity.class, new Intent().putExtra("userId", fansAdapter.getData().get(position).getUserId())));
        fansAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_attention) {
                // The stored userId is turned into a string by concatenation. An empty value
                // counts as logged out, so LoginActivity opens and no follow request is sent.
                if (StringUtil.isEmpty(SpUtils.getParam(this, "userId", "") + "")) {
                    IntentUtil.startActivity(LoginActivity.class);
                    return;
                }
                Fan.ContentBean fan = fansAdapter.getData().get(position);
                // The current isFollowing flag picks the action, so the same button toggles
                // between follow and unfollow.
                if (fan.isFollowing()) {
                    // The row position travels with the request so onFollowSuccess or
                    // onUnfollowSuccess can update that row.
                    mPresenter.unfollowUser(position, fan.getUserId());
                } else {
                    mPresenter.followUser(position, fan.getUserId());
                }
            }
        });
        // The first page, pageNo 0, is requested directly from initView, with loadMode still
        // "refresh".
        mPresenter.loadFans(pageNo, pageSize);
    }

    @Override
    public void onLoadMore() {
        loadMode = "loading";
        // Each call asks for the next page. The first load-more after the initial load requests
        // page 1 with size 10.
        pageNo = pageNo + 1;
        recyclerView.post(() -> mPresenter.loadFans(pageNo, pageSize));
    }

    @Override
    public void showFans(List<Fan.ContentBean> data) {
        // A non-empty page is appended after the first load or replaces the list on the first
        // load. An empty page only ends paging and never clears the rows shown.
        if (data != null && data.size() != 0) {
            if ("loading".equals(loadMode)) {
                fansAdapter.addData(data);
            } else {
                fansAdapter.setList(data);
            }
            fansAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            fansAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void onFollowSuccess(int position) {
        SnackBarUtil.showSnackBar(getWindow().getDecorView(), "关注成功");
        // The row's model is updated before notifyItemChanged, so the rebind shows the new follow
        // state for that row only.
        fansAdapter.getData().get(position).setFollowing(true);
        fansAdapter.notifyItemChanged(position);
    }

    @Override
    public void onUnfollowSuccess(int position) {
        SnackBarUtil.showSnackBar(getWindow().getDecorView(), "取消关注成功");
        // This mirrors onFollowSuccess. The flag is cleared so the next tap on that row follows
        // again.
        fansAdapter.getData().get(position).setFollowing(false);
        fansAdapter.notifyItemChanged(position);
    }
}
