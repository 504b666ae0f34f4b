/*
 * Shows a paged list of fan entries with pull-to-refresh, load-more and per-row follow toggling,
 * with the presenter doing the fetching and follow calls. initView wires the list and asks for
 * page 0; the presenter's results come back through showFans, and follow results through
 * onFollowSuccess and onUnfollowSuccess. The pageNum and refreshType fields are shared between the
 * request side (onRefresh, onLoadMore) and the result side (showFans). refreshType decides whether
 * a result replaces the list or is appended to it.
 */
package com.syronex.app.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.syronex.app.R;
import com.syronex.app.adapter.FansAdapter;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.contract.FanPageContract;
import com.syronex.app.model.Fan;
import com.syronex.app.presenter.FanPresenter;
import com.syronex.app.ui.activity.UserZoneActivity;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SnackBarUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FansFragment extends BaseFragment<FanPresenter> implements FanPageContract.View2, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private FansAdapter adapter;
    /**
     * Initial backing list given to the adapter; after setNewInstance the adapter may hold another
     * list, so rows are read through adapter.getData(), as the listeners below do.
     */
    private List<Fan.ContentBean> fans = new ArrayList<>();
    /**
     * Zero-based page index sent to the presenter; reset to 0 by onRefresh and incremented by
     * onLoadMore.
     */
    private int pageNum = 0;
    private int pageSize = 10;
    /**
     * Either "refresh" or "loading"; set just before each request so showFans knows whether to
     * replace or append the result.
     */
    private String refreshType = "refresh";

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attention;
    }

    @Override
    protected void initInjector() {
        component.inject(this);
    }

    /**
     * Order matters here: the layout manager is set first, the adapter must exist before
     * initListeners attaches to it, and the first request goes out for page 0 while refreshType is
     * still "refresh", so the result replaces the empty list.
     */
    @Override
    protected void initView(View view) {
        initRecyclerView();
        initComponent();
        initListeners();
        presenter.loadFans(pageNum, pageSize);
    }

    private void initComponent(){
        adapter = new FansAdapter(R.layout.layout_attention_item, fans);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        recyclerView.setAdapter(adapter);
    }

    private void initListeners(){
        adapter.setOnItemClickListener((OnItemClickListener) (baseAdapter, view, i) -> IntentUtil.startActivity(UserZoneActivity.class, new Intent().putExtra("userId", adapter.getData().get(i).getUserId())));

        // The lambda parameter named adapter shadows the field, which is why the body reaches the
        // rows through this.adapter.
        adapter.setOnItemChildClickListener((OnItemChildClickListener) (adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_attention:
                    // The row's current follow flag picks the call, and the position is passed
                    // along so the success callback can update that same row.
                    if (this.adapter.getData().get(position).isFollowing()){
                        presenter.unfollowUser(position, this.adapter.getData().get(position).getUserId());
                    } else {
                        presenter.followUser(position, this.adapter.getData().get(position).getUserId());
                    }

                    break;
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Disables item animations so that notifyItemChanged after a follow toggle redraws the row
        // without a change animation.
        recyclerView.setItemAnimator(null);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_01, R.color.refresh_02, R.color.refresh_01, R.color.refresh_02);
    }

    @Override
    public void showFans(List<Fan.ContentBean> fansData) {
        // Null and empty results take the same branch. Example with pageSize 10: page 0 returns 10
        // items and replaces the list, page 1 returns 4 and is appended (14 rows), and page 2
        // returns nothing, so loadMoreEnd stops further paging.
        if (fansData != null && fansData.size() != 0){
            if ("loading".equals(refreshType)) {
                adapter.addData((Collection) fansData);
            } else {
                adapter.setNewInstance(fansData);
            }
            adapter.notifyDataSetChanged();
            // loadMoreComplete re-arms the load-more footer so that scrolling to the end can
            // trigger the next onLoadMore.
            adapter.getLoadMoreModule().loadMoreComplete();
            swipeRefreshLayout.setRefreshing(false);
        } else {
            // On a refresh with no data the list is cleared and the spinner stopped. On a failed
            // load-more only the footer is ended, and the rows already shown stay in place.
            if ("refresh".equals(refreshType)){
                adapter.setNewInstance(new ArrayList<>());
                adapter.getLoadMoreModule().loadMoreEnd();
                swipeRefreshLayout.setRefreshing(false);
            }else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }



    @Override
    public void onUnfollowSuccess(int position) {
        SnackBarUtil.showSnackBar(getActivity().getWindow().getDecorView(), "取消关注成功");
        // The row flag is flipped locally instead of reloading, and notifyItemChanged redraws only
        // that position.
        adapter.getData().get(position).setFollowing(false);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onFollowSuccess(int position) {
        SnackBarUtil.showSnackBar(getActivity().getWindow().getDecorView(), "关注成功");
        adapter.getData().get(position).setFollowing(true);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onLoadMore() {
        refreshType = "loading";
        // The page is advanced before the request is made, so the presenter receives the next
        // index, e.g. 0 becomes 1.
        pageNum = pageNum + 1;
        // Posting defers the presenter call until after the current load-more or refresh callback
        // has returned.
        recyclerView.post(() -> presenter.loadFans(pageNum, pageSize));
    }

    @Override
    public void onRefresh() {
        refreshType = "refresh";
        pageNum = 0;
        recyclerView.post(() -> presenter.loadFans(pageNum, pageSize));
    }
}
