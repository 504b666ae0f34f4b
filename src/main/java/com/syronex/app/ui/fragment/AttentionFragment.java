/*
 * Shows a paged list of followed users in a pull-to-refresh RecyclerView and lets each row toggle
 * its follow state. initView wires the list, the adapter and the click handlers, then requests
 * page 0. Pull-to-refresh and load-more set page and loadType before each new request. Results
 * come back through showFanList, which uses loadType to decide whether to replace or append.
 * Follow and unfollow requests carry the row position, and the matching result callback flips that
 * row.
 */
package com.syronex.app.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.syronex.app.R;
import com.syronex.app.adapter.FanAdapter;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.contract.FanListContract;
import com.syronex.app.model.Fan;
import com.syronex.app.presenter.FanPresenter2;
import com.syronex.app.ui.activity.UserZoneActivity;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SnackBarUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AttentionFragment extends BaseFragment<FanPresenter2> implements FanListContract.View2, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;


    private List<Fan.ContentBean> fans = new ArrayList<>();
    private FanAdapter adapter;
    /**
     * Zero-based page sent with each request. onRefresh resets it to 0 and onLoadMore adds 1
     * first, so after the initial load two load-mores ask for pages 1 and 2.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Either "refresh" or "loading". It is set before every request so that showFanList knows
     * whether to replace the rows or append to them.
     */
    private String loadType = "refresh";

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attention;
    }

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void initInjector() {
        component.inject(this);
    }


    /**
     * Builds the adapter over fans with the row layout and registers this fragment for load-more,
     * so reaching the list's end calls onLoadMore.
     */
    private void initAdapter() {
        adapter = new FanAdapter(R.layout.layout_attention_item, fans);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        recyclerView.setAdapter(adapter);

    }


    private void initListener() {
        // A row tap opens UserZoneActivity with that row's userId under the "userId" extra.
        adapter.setOnItemClickListener((OnItemClickListener) (quickAdapter, view, position) ->
                IntentUtil.startActivity(UserZoneActivity.class, new Intent().putExtra("userId", ((Fan.ContentBean) adapter.getData().get(position)).getUserId())));
        adapter.setOnItemChildClickListener((OnItemChildClickListener) (quickAdapter, view, position) -> {
            // Only the tv_attention child toggles following: an active row sends an unfollow,
            // otherwise a follow, each with the position so that the result can update the same
            // row.
            if (view.getId() == R.id.tv_attention) {
                if (((Fan.ContentBean) adapter.getData().get(position)).isActive()) {
                    presenter.unfollowFan(position,((Fan.ContentBean) adapter.getData().get(position)).getUserId());
                } else {
                    presenter.followBuddy(position,((Fan.ContentBean) adapter.getData().get(position)).getUserId());
                }
            }
        });
    }

    private void initRecyclerView() {
        //创建默认的线性LayoutManager
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With no item animator, notifyItemChanged after a follow toggle redraws the row in place
        // without an animation.
        recyclerView.setItemAnimator(null);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_01,
                R.color.refresh_02, R.color.refresh_01, R.color.refresh_02);
    }

    @Override
    public void onLoadMore() {
        loadType = "loading";
        page += 1;
        // Posting defers the request to the RecyclerView's message queue. The lambda reads page
        // when it runs, so it sees the value just incremented.
        recyclerView.post(() -> presenter.fetchFollowing(page, pageSize));
    }

    @Override
    public void onRefresh() {
        loadType = "refresh";
        page = 0;
        recyclerView.post(() -> presenter.fetchFollowing(page, pageSize));
    }

    @Override
    protected void initView(View view) {
        // The adapter must exist before initListener attaches to it, and the first fetch goes last
        // so that results land in a fully wired list.
        initRecyclerView();
        initAdapter();
        initListener();
        presenter.fetchFollowing(page, pageSize);

    }

    @Override
    public void showFanList(List<Fan.ContentBean> list) {
        // A null list and an empty list both count as no more data.
        if (list != null && list.size() != 0) {
            if ("loading".equals(loadType)) {
                adapter.addData((Collection) list);
            } else {
                adapter.setNewInstance(list);
            }
            adapter.notifyDataSetChanged();
            adapter.getLoadMoreModule().loadMoreComplete();
            swipeRefreshLayout.setRefreshing(false);
        } else {
            // An empty refresh clears the rows, ends load-more and stops the spinner. An empty
            // load-more only marks the end, because no refresh spinner is running then.
            if ("refresh".equals(loadType)) {
                adapter.setNewInstance(new ArrayList<>());
                adapter.getLoadMoreModule().loadMoreEnd();
                swipeRefreshLayout.setRefreshing(false);
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @Override
    public void showUnfollowResult(int position) {
        SnackBarUtil.showSnackBar(getActivity().getWindow().getDecorView(), "取消关注成功");
        ((Fan.ContentBean)adapter.getData().get(position)).setActive(false);
        adapter.notifyItemChanged(position);

    }

    @Override
    public void showFollowResult(int position) {
        SnackBarUtil.showSnackBar(getActivity().getWindow().getDecorView(), "关注成功");
        ((Fan.ContentBean)adapter.getData().get(position)).setActive(true);
        adapter.notifyItemChanged(position);

    }
}
