/*
 * Shows a paged list of clubs in a pull-to-refresh RecyclerView and opens a club's details when a
 * row is tapped. initView wires the refresh listener, builds the adapter with load-more, registers
 * the click listener, then asks the presenter for page 0. Swipe-down and scroll-to-end each set
 * loadMode and page before posting a presenter request. The presenter hands each page back through
 * showBrowseList, which reads loadMode to decide whether to replace the rows or append to them.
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
import com.syronex.app.base.BaseFragment;
import com.syronex.app.model.BrowseList;
import com.syronex.app.adapter.BrowseClubAdapter;
import com.syronex.app.contract.BrowseListContract;
import com.syronex.app.presenter.BrowsePresenter2;
import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.IntentUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class JoinClubFragment extends BaseFragment<BrowsePresenter2> implements BrowseListContract.View2,
        OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Zero-based page index sent to the presenter; onRefresh resets it to 0 and onLoadMore adds 1
     * before each request, so after two load-mores the request is for page 2.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Holds "refresh" or "loading"; onRefresh and onLoadMore set it, and showBrowseList reads it
     * to choose between replacing and appending data.
     */
    private String loadMode = "refresh";
    private String clubName;
    private BrowseClubAdapter adapter;
    /**
     * List handed to the adapter at construction, and the one showBrowseList installs again when a
     * refresh returns nothing.
     */
    private List<BrowseList.ContentBean> clubs = new ArrayList<>();

    public static JoinClubFragment attachView() {
        return new JoinClubFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_recommend;
    }

    @Override
    protected void frontContentView() {
    }

    @Override
    protected void frontCreate() {
    }


    @Override
    protected void initInjector() {
        component.inject(this);
    }

    /**
     * Builds the adapter over clubs with load-more enabled and a custom footer view, then attaches
     * it; initComponent must run after this because it registers on the adapter.
     */
    private void detachView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BrowseClubAdapter(R.layout.layout_map_box_list_header,clubs);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        // set the custom loadmore_view
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 初始化点击监听
     */
    private void initComponent() {
        // The clicked row is read from the outer adapter's current data by position, so it indexes
        // whichever list was last installed or appended, and that row's id goes to
        // ClubDetailActivity as "clubId".
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntentUtil.startActivity(ClubDetailActivity.class,new Intent()
                        .putExtra("clubId",((BrowseList.ContentBean) JoinClubFragment.this.adapter.getData().get(position)).getId()));
            }
        });
    }

    /**
     * 初始化下拉刷新
     */
    private void setupRefresh() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_01, R.color.refresh_02, R.color.refresh_01, R.color.refresh_02);
    }

    @Override
    protected void initView(final View view) {
        // setupRefresh and detachView must create the adapter before initComponent uses it; the
        // first request goes out with loadMode "refresh" and page 0.
        setupRefresh();
        detachView();
        initComponent();
        presenter.loadBrowseList(page,pageSize);
    }

    @Override
    public void showBrowseList(List<BrowseList.ContentBean> sportList ) {
        // A null or empty page ends the current cycle: on refresh the clubs list is shown and the
        // spinner stopped, on load-more the footer is switched to its end-of-data state.
        if (sportList == null || sportList.size() == 0) {
            if ("refresh".equals(loadMode)) {
                adapter.setNewInstance(clubs);
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
            return;
        }
        // Refresh replaces the rows and stops the spinner; load-more appends them and marks the
        // footer ready for the next page.
        if ("refresh".equals(loadMode)) {
            adapter.setNewInstance(sportList);
            adapter.notifyDataSetChanged();
            swipeRefreshLayout.setRefreshing(false);
        } else {
            adapter.addData((Collection) sportList);
            adapter.notifyDataSetChanged();
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onLoadMore() {
        loadMode = "loading";
        // page is incremented before posting, so the posted task reads the new value: from page 0
        // the first load-more requests page 1 with pageSize 10.
        page++;
        // Posting to the RecyclerView runs the presenter call after this listener callback has
        // returned.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                presenter.loadBrowseList(page,pageSize);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting both values makes the next result replace the list, starting again from page
        // 0.
        loadMode = "refresh";
        page = 0;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                presenter.loadBrowseList(page,pageSize);
            }
        });
    }
}
