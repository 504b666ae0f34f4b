/*
 * Shows a club's theme history as a paged list inside a pull-to-refresh layout. initView reads
 * clubId from the launching intent, then sets up the RecyclerView and refresh listener. It next
 * builds the adapter with a header, an empty view and a custom load-more footer, and finally hooks
 * item child clicks. initAdapter must run before initItemClick, which calls into the adapter.
 * Pull-to-refresh resets paging and load-more advances it; both only update pageIndex and loadMode
 * and post an empty Runnable, so ownerTasks keeps whatever the adapter was given.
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.model.OwnerTask;
import com.syronex.app.adapter.OwnerTaskAdapter;
import com.syronex.app.mvp.contract.ClubThemeHistoryContract;
import com.syronex.app.mvp.presenter.ClubThemeHistoryPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class ClubThemeHistoryActivity
        extends BaseActivity<ClubThemeHistoryPresenter>
        implements ClubThemeHistoryContract.View,
        OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Zero-based page number: refresh sets it to 0, and each load-more adds 1, so a fresh list
     * followed by two load-mores gives 2.
     */
    private int pageIndex = 0;
    private int pageSize = 9;
    private OwnerTaskAdapter adapter;
    /**
     * Either "refresh" or "loading", set by onRefresh and onLoadMore respectively.
     */
    private String loadMode = "refresh";
    /**
     * The same list instance handed to the adapter, which renders its items from it.
     */
    private List<OwnerTask.DataBean.ContentBean> ownerTasks = new ArrayList<>();
    /**
     * Falls back to 0 when the intent has no "clubId" extra.
     */
    private int clubId;


    /**
     * 获取空数据视图View
     */
    private View createEmptyView() {
        // Inflating with a null parent means the layout's root layout_* attributes have no parent
        // to apply to.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_club_no_detail, null);
        return emptyView;
    }

    /**
     * 获取头部HeaderView
     *
     * @return headerView
     */
    private View createHeaderView() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_club_theme_history_header, null);
        return headerView;
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        // The adapter must exist before initItemClick runs, since that method registers on it
        // directly.
        adapter = new OwnerTaskAdapter(R.layout.layout_club_theme_history_item, ownerTasks);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // The adapter shows this view in place of rows while the list is empty, with the header
        // added below still attached.
        adapter.setEmptyView(createEmptyView());
        adapter.addHeaderView(createHeaderView());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Item点击事件
     */
    private void initItemClick() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only taps on the iv_right child react, and the position is ignored, so the
                    // detail screen opens without extras and reads its defaults (taskId 0, ownerId
                    // 0, isEnd true).
                    case R.id.iv_right:
                        IntentUtil.startActivity(ClubThemeHistoryDetailActivity.class);
                        break;
                }
            }
        });
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A null animator turns off item change animations in the list.
        recyclerView.setItemAnimator(null);
        swipeRefreshLayout.setOnRefreshListener(this);
        // 设置下拉进度的主题颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_01, R.color.refresh_02, R.color.refresh_01, R.color.refresh_02);
    }

    @Override
    protected void frontCreate() {

    }

    /**
     * 绑定要注入的Activity
     */
    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_FCFCFC);
        clubId = getIntent().getIntExtra("clubId", 0);
        initRecycler();
        initAdapter();
        initItemClick();
    }


    @Override
    protected void frontContentView() {

    }

    /*
     * 获取布局文件
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_club_theme_history;
    }

    @Override
    public void onLoadMore() {
        loadMode = "loading";
        // One page further per call, starting from the value the last refresh or load-more left.
        pageIndex = pageIndex + 1;
        // The posted Runnable has an empty body, so this method's only effects are the two field
        // updates above.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onRefresh() {
        loadMode = "refresh";
        // Paging restarts at the first page; loadMode lets later code tell a refresh from a page
        // append.
        pageIndex = 0;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
            }
        });

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Bound to iv_back with no arguments through the generated binding; closes this screen via
        // AppManager.
        AppManager.getAppManager().finishActivity();
    }
}
