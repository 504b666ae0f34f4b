/*
 * Shows a recommendation list that starts filled with 20 default-constructed BaseResponse items,
 * drawn by GenericAdapter. It sets up pull-to-refresh and load-more listeners that point at this
 * fragment. Neither onRefresh nor onLoadMore has a body, and no presenter call is made.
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
import com.syronex.app.adapter.GenericAdapter;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.base.BaseResponse;
import com.syronex.app.contract.EmptyContract;
import com.syronex.app.presenter.DefaultPresenter;
import com.syronex.app.util.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class FindRecommendFragment extends BaseFragment<DefaultPresenter> implements EmptyContract.View, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private GenericAdapter adapter;
    /**
     * Backing list handed to GenericAdapter; attachView fills it before the adapter is built.
     */
    private List<BaseResponse> itemList = new ArrayList<>();

    private void attachView() {
        // 先填入 20 个空条目
        for (int i = 0; i < 20; i++) {
            BaseResponse baseResponse = new BaseResponse();
            itemList.add(baseResponse);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new GenericAdapter(R.layout.layout_find_recommend_item, itemList);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);//滑动到底部加载更多
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());//自定义样式
        // Turns load-more on explicitly, so reaching the bottom calls onLoadMore.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        recyclerView.setAdapter(adapter);
    }

    private void detachView() {

    }

    /**
     * Sets the layout manager and sends pull-to-refresh gestures to onRefresh, which has no body.
     */
    private void initComponent() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_01, R.color.refresh_02, R.color.refresh_01, R.color.refresh_02);
    }

    @Override
    protected void initInjector() {
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_recommend;
    }

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected void initView(View view) {
        // initComponent runs before attachView, and attachView sets its own layout manager before
        // attaching the adapter.
        initComponent();
        attachView();
        detachView();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
    }
}
