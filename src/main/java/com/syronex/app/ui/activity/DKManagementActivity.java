/*
 * The owner's check-in themes of one club ("clubId" and "ownerId" extras), page by page from
 * TaskPresenter, reloaded from page 0 on every onResume and on pull-to-refresh. iv_add opens
 * AddClubDkThemeActivity to create a theme; a row's iv_right opens the theme's detail.
 */
package com.syronex.app.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.syronex.app.R;
import com.syronex.app.adapter.OwnerTaskAdapter;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.OwnerTaskContract;
import com.syronex.app.model.OwnerTask;
import com.syronex.app.presenter.TaskPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class DKManagementActivity extends BaseActivity<TaskPresenter> implements OwnerTaskContract.View2,
        OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private OwnerTaskAdapter adapter;
    /**
     * This is the same list object handed to the adapter. The adapter's setList and addData change
     * what it shows.
     */
    private List<OwnerTask.DataBean.ContentBean> ownerTasks = new ArrayList<>();
    private int clubId;
    private int ownerId;
    /**
     * This is the page number of the last request. onRefresh resets it to 0 and onLoadMore
     * advances it by one.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * "refresh" makes showOwnerTasks replace the list, and "loading" makes it append.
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
        return R.layout.activity_dk_management;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_FCFCFC);
        // A missing extra yields 0 for both ids, which are then sent as is to loadOwnerTasks.
        clubId = getIntent().getIntExtra("clubId", 0);
        ownerId = getIntent().getIntExtra("ownerId", 0);
        recyclerView = findViewById(R.id.recyclerView);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        findViewById(R.id.iv_back).setOnClickListener(v -> AppManager.getAppManager().finishActivity());
        // The add screen receives only clubId. The new theme shows up here because onResume
        // reloads on return.
        findViewById(R.id.iv_add).setOnClickListener(v ->
                IntentUtil.startActivity(AddClubDkThemeActivity.class, new Intent().putExtra("clubId", clubId)));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, replacing the whole list on every refresh does not animate each
        // row.
        recyclerView.setItemAnimator(null);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_01, R.color.refresh_02, R.color.refresh_01, R.color.refresh_02);
        adapter = new OwnerTaskAdapter(R.layout.layout_club_theme_history_item, ownerTasks);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // The empty layout appears whenever the list is empty, for example after a refresh that
        // returns nothing.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_club_no_detail, null));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((baseAdapter, view, position) -> {
            // Only taps on iv_right are acted on. Other child views that report clicks are
            // ignored.
            if (view.getId() == R.id.iv_right) {
                // The row is read from the adapter's current data, so the position indexes the
                // list on screen.
                OwnerTask.DataBean.ContentBean task = adapter.getData().get(position);
                IntentUtil.startActivity(ClubThemeHistoryDetailActivity.class, new Intent()
                        .putExtra("taskId", task.getId()).putExtra("ownerId", ownerId).putExtra("isEnd", task.isDeleted()));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from page 0 on each resume refreshes the list every time the page returns to
        // the front, such as after adding a theme.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        loadMode = "refresh";
        pageIndex = 0;
        // post defers the request to the RecyclerView's message queue. pageIndex is read when the
        // runnable runs, not when it is posted.
        recyclerView.post(() -> mPresenter.loadOwnerTasks(ownerId, clubId, pageIndex, pageSize));
    }

    @Override
    public void onLoadMore() {
        loadMode = "loading";
        // Each load-more requests the next page. After a refresh at page 0, the first load-more
        // asks for page 1 with pageSize 10.
        pageIndex = pageIndex + 1;
        recyclerView.post(() -> mPresenter.loadOwnerTasks(ownerId, clubId, pageIndex, pageSize));
    }

    @Override
    public void showOwnerTasks(List<OwnerTask.DataBean.ContentBean> dataBeanList) {
        // The refresh spinner stops before either branch, so it also stops when a page comes back
        // empty.
        swipeRefreshLayout.setRefreshing(false);
        if (dataBeanList != null && dataBeanList.size() != 0) {
            if ("loading".equals(loadMode)) {
                adapter.addData(dataBeanList);
            } else {
                adapter.setList(dataBeanList);
            }
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            // An empty load-more keeps the rows already shown and only ends paging. pageIndex
            // stays advanced until the next refresh resets it.
            if ("refresh".equals(loadMode)) {
                adapter.setList(new ArrayList<>());
            }
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }
}
