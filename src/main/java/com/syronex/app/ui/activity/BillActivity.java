/*
 * Shows a paged list of bills with pull-to-refresh and load-more. initView sets up the list, then
 * the adapter with a header and a custom load-more footer, then asks the presenter for page 0 with
 * 10 items. The presenter answers through showBills. The page and loadType fields carry state
 * between the triggers (onRefresh, onLoadMore) and showBills: page says which page to ask for
 * next, and loadType says whether showBills replaces the list or appends to it.
 */
package com.syronex.app.ui.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.syronex.app.R;
import com.syronex.app.adapter.BillAdapter;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.BillListContract;
import com.syronex.app.model.Bill;
import com.syronex.app.presenter.BillPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BillActivity extends BaseActivity<BillPresenter> implements BillListContract.View2, OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The adapter's first backing list. showBills shows it again when a refresh comes back empty.
     */
    private List<Bill.ContentBean> contentList = new ArrayList<>();
    private BillAdapter adapter;
    private int page = 0;
    private int pageSize = 10;
    /**
     * Holds either "refresh" or "loading". It starts as "refresh", so the first answer from
     * initView's request replaces the adapter's data.
     */
    private String loadType = "refresh";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    protected void frontCreate() {
    }

    @Override
    protected void frontContentView() {
    }

    private View createHeaderView() {
        // The header is inflated with no parent, so the layout params on the header XML's root are
        // not applied.
        return LayoutInflater.from(this).inflate(R.layout.layout_bill_header, null);
    }

    private void initAdapter() {
        adapter = new BillAdapter(R.layout.layout_bill_item, contentList);
        // Reaching the end of the list calls onLoadMore on this activity.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        adapter.addHeaderView(createHeaderView());
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        recyclerView.setAdapter(adapter);
    }

    private void initData() {
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_01, R.color.refresh_02, R.color.refresh_01,
                R.color.refresh_02);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_FCFCFC);
        initRecycler();
        initAdapter();
        initData();
        // First request. The answer arrives in showBills while loadType is still "refresh".
        mPresenter.loadBills(page, pageSize);
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(BillActivity.this);
    }

    @Override
    public void showBills(List<Bill.ContentBean> billList) {
        // An empty or null answer on refresh shows contentList and stops the spinner. On
        // load-more, loadMoreEnd makes the footer report that no more data exists.
        if (billList == null || billList.size() == 0) {
            if ("refresh".equals(loadType)) {
                adapter.setNewInstance(contentList);
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            // A non-empty refresh replaces all rows with the new page. A load-more appends, and
            // loadMoreComplete lets the footer trigger the next page.
            if ("refresh".equals(loadType)) {
                adapter.setNewInstance(billList);
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            } else {
                adapter.addData((Collection<Bill.ContentBean>) billList);
                adapter.notifyDataSetChanged();
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    @Override
    public void onLoadMore() {
        // For example, after the first page 0, the first scroll to the end sets page to 1 and asks
        // for items 10 to 19 with pageSize 10.
        loadType = "loading";
        page++;
        // The request is posted to the RecyclerView's queue, so it runs after the current
        // load-more callback returns rather than inside it.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                ((BillPresenter)mPresenter).loadBills(page, pageSize);
            }
        });
    }

    @Override
    public void onRefresh() {
        loadType = "refresh";
        // Resets paging so the next load-more after a refresh asks for page 1 again.
        page = 0;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                ((BillPresenter)mPresenter).loadBills(page, pageSize);
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        AppManager.getAppManager().finishActivity();
    }

}
