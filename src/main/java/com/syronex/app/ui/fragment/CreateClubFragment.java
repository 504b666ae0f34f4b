/*
 * Shows a paged, pull-to-refresh list of clubs loaded through presenter.loadBrowseList, and opens
 * ClubDetailActivity for the tapped club. initView sets up the list, builds the adapter, installs
 * the click handler and fetches page 0; later fetches come from onRefresh and D(). Results arrive
 * in showBrowseList, where loadMode, set before each request, chooses between replacing the
 * adapter's data and appending to it. Instances come from the argument-free static attachView
 * factory.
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
import com.syronex.app.R;
import com.syronex.app.adapter.BrowseClubAdapter;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.contract.BrowseListContract2;
import com.syronex.app.presenter.BrowsePresenter;
import com.syronex.app.model.BrowseList;
import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.IntentUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CreateClubFragment extends BaseFragment<BrowsePresenter> implements BrowseListContract2.View2, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private BrowseClubAdapter adapter;
    private int page = 0;
    private int pageSize = 10;
    private String loadMode = "refresh";
    private String title;
    /**
     * Never filled here. It is the list the adapter starts with and the one handed back to the
     * adapter when a refresh returns nothing.
     */
    private List<BrowseList.ContentBean> clubs = new ArrayList<>();

    public static CreateClubFragment attachView() {
        CreateClubFragment fragment = new CreateClubFragment();
        return fragment;
    }

    /**
     * Creates the adapter over clubs with layout_map_box_list_header as the row layout, passes it
     * this fragment and a CustomLoadMoreView, and attaches it. It must run after the views are
     * bound and before initComponent.
     */
    private void detachView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BrowseClubAdapter(R.layout.layout_map_box_list_header, clubs);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        recyclerView.setAdapter(adapter);
    }

    private void initComponent() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped item from adapter.getData() by position and sends its getId() as the
                // "clubId" extra.
                IntentUtil.startActivity(ClubDetailActivity.class, new Intent()
                        .putExtra("clubId", ((BrowseList.ContentBean) CreateClubFragment.this.adapter.getData().get(position)).getId()));
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_01, R.color.refresh_02,
                R.color.refresh_01, R.color.refresh_02);
    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected void frontCreate() {

    }

    @Override
    public void onLoadMore() {
        // page is raised before posting, so after the initial page 0 the first call asks for page
        // 1 with 10 items.
        loadMode = "loading";
        page++;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                presenter.loadBrowseList(page, pageSize);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resets to the first page; the posted Runnable reads page only when it runs.
        loadMode = "refresh";
        page = 0;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                presenter.loadBrowseList(page, pageSize);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_recommend;
    }

    @Override
    protected void initInjector() {
        component.inject(this);
    }

    @Override
    public void showBrowseList(List<BrowseList.ContentBean> resp) {
        // For a non-empty result, a refresh replaces the adapter data and stops the spinner, while
        // a load uses the Collection overload of adapter.addData and then adapter.getLoadMoreModule().loadMoreComplete().
        if (resp != null && resp.size() != 0) {
            if ("refresh".equals(loadMode)) {
                adapter.setNewInstance(resp);
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            } else {
                adapter.addData((Collection) resp);
                adapter.notifyDataSetChanged();
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            // A null or empty refresh hands clubs back to the adapter and stops the spinner; an
            // empty load only calls adapter.getLoadMoreModule().loadMoreEnd().
            if ("refresh".equals(loadMode)) {
                adapter.setNewInstance(clubs);
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @Override
    protected void initView(View rootView) {
        initRecyclerView();
        detachView();
        initComponent();
        // The first request goes out directly while loadMode is still "refresh", so its result
        // replaces the adapter data.
        presenter.loadBrowseList(page, pageSize);
    }
}
