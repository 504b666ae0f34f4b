/*
 * Shows a paged, pull-to-refresh list of reward notices, using the same flow as the like list.
 * initView sets up the RecyclerView, builds the adapter over items and requests page 0 of rewards.
 * D and onRefresh set loadMode and page before posting the next request, and showRewards uses
 * loadMode to choose between replacing the list and adding to it. Unlike the like list, this
 * fragment registers no empty view and no row click handling.
 */
package com.syronex.app.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.syronex.app.R;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.model.NoticeReward;
import com.syronex.app.adapter.NoticeRewardAdapter;
import com.syronex.app.contract.NoticeRewardContract;
import com.syronex.app.presenter.NoticePresenter2;
import com.syronex.app.util.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NoticeReceivedFragment extends BaseFragment<NoticePresenter2>
    implements NoticeRewardContract.View2, OnLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout swipeRefreshLayout;

  private NoticeRewardAdapter adapter;
  /**
   * Page sent with each request: 0 after a refresh, then 1, 2 and so on for each D call.
   */
  private int page = 0;
  private int pageSize = 10;
  private String loadMode = "refresh";
  private List<NoticeReward.ContentBean> items = new ArrayList<>();

  private void initAdapter() {
    adapter = new NoticeRewardAdapter(R.layout.layout_notice_received_item, items);
    adapter.getLoadMoreModule().setOnLoadMoreListener(this);
    adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
    adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    recyclerView.setAdapter(adapter);
  }

  private void initRecyclerView() {
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    swipeRefreshLayout.setOnRefreshListener(this);
    swipeRefreshLayout.setColorSchemeResources(R.color.refresh_01,
        R.color.refresh_02, R.color.refresh_01, R.color.refresh_02);
  }

  @Override
  public void onLoadMore() {
    loadMode = "loading";
    page++;
    recyclerView.post(() -> presenter.loadRewards(page, pageSize));
  }

  @Override
  public void showRewards(List<NoticeReward.ContentBean> list) {
    // With no data, refresh mode shows the cleared items and stops the spinner, while loading mode
    // calls adapter.C and leaves the current rows.
    if (list == null || list.size() == 0) {
      if ("refresh".equals(loadMode)) {
        adapter.setNewInstance(items);
        adapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(false);
      } else {
        adapter.getLoadMoreModule().loadMoreEnd();
      }
    } else {
      if ("refresh".equals(loadMode)) {
        adapter.setNewInstance(list);
        adapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(false);
      } else {
        adapter.addData((Collection) list);
        adapter.notifyDataSetChanged();
        adapter.getLoadMoreModule().loadMoreComplete();
      }
    }
  }

  @Override
  public void showRewardState(boolean isRead) {

  }

  @Override
  public void onRefresh() {
    loadMode = "refresh";
    // items is the list the adapter was built with, so clearing it and setting page to 0 restart
    // paging from the first page.
    items.clear();
    page = 0;
    recyclerView.post(() -> presenter.loadRewards(page, pageSize));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_notice_comment;
  }

  @Override
  protected void frontCreate() {
  }

  @Override
  protected void frontContentView() {

  }

  @Override
  protected void initInjector() {
    component.inject(this);
  }

  @Override
  protected void initView(View view) {
    initRecyclerView();
    initAdapter();
    setupListeners();
    presenter.loadRewards(page, pageSize);
    presenter.refreshRewards();
  }

  private void setupListeners() {
  }

}
