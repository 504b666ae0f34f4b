/*
 * Shows image URLs in a three-column grid that pages in nine at a time from the presenter, with
 * pull-to-refresh and scroll-to-end loading. initView sets up the grid and spinner, then builds
 * the adapter, then attaches the tap handler, which needs the adapter to exist. Refresh and
 * load-more each record their mode in loadType, adjust pageIndex and post the presenter call.
 * showTags reads that mode to choose between replacing and appending the data. Tapping an image
 * opens a full-screen pager with every loaded URL and the tapped position.
 */
package com.syronex.app.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syronex.app.R;
import com.syronex.app.adapter.ImageStringAdapter;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.contract.TagContract;
import com.syronex.app.presenter.ClubPhotoPresenter3;
import com.syronex.app.ui.activity.ImagePagerActivity;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.DensityUtil;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MineImageDetailPagerFragment extends BaseFragment<ClubPhotoPresenter3> implements TagContract.View2, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Zero-based page number: refresh sets it to 0 and each load-more adds one before requesting,
     * so the first load-more asks for page 1.
     */
    private int pageIndex = 0;
    private int pageSize = 9;
    /**
     * Either "refresh" or "loading"; it is set before each request and read by showTags to decide
     * whether results replace or extend the list.
     */
    private String loadType = "refresh";
    /**
     * Initial backing list for the adapter, also handed back to it when a refresh returns no
     * images.
     */
    private List<String> dataList = new ArrayList<>();
    private ImageStringAdapter adapter;

    private View attachView() {
        // Inflated without a parent; the adapter shows it in place of the grid while there is no
        // data.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_list_no_pic, null);
        return emptyView;
    }

    private void detachView() {
        // Load-more calls come back to this fragment's onLoadMore, and the empty view is attached
        // before the adapter reaches the list.
        adapter = new ImageStringAdapter(R.layout.layout_mine_image_item, dataList);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.setEmptyView(attachView());
        recyclerView.setAdapter(adapter);
    }

    private void initComponent() {
        // Copies the adapter's current data into a new list, so the pager gets the URLs loaded so
        // far; position indexes that same list, so tapping the fourth image opens the pager at
        // index 3.
        adapter.setOnItemClickListener((OnItemClickListener) (quickAdapter, view, position) -> {
            List<String> urls = new ArrayList<>();
            for (String str : adapter.getData()) {
                urls.add(str);
            }
            IntentUtil.startActivity(ImagePagerActivity.class, new Intent().putExtra("image_urls",
                    urls.toArray(new String[]{})).putExtra("image_index", position));
        });
    }

    private void initRecyclerView() {
        // Three columns, vertical scrolling; a full page of nine fills three rows.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        // 3 dp converted to pixels for this screen's density, used as the spacing between grid
        // cells.
        int swipMarginHeight = DensityUtil.dpToPx(getActivity(), 3);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(swipMarginHeight);
        recyclerView.addItemDecoration(spaceItemDecoration);

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_01,
                R.color.refresh_02, R.color.refresh_01,
                R.color.refresh_02);
    }

    @Override
    public void onLoadMore() {
        loadType = "loading";
        pageIndex++;
        // Posting defers the request to a later main-thread pass, after the load-more callback
        // returns; the runnable reads pageIndex when it runs.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                presenter.loadTags(pageIndex, pageSize);
            }
        });
    }

    @Override
    public void onRefresh() {
        loadType = "refresh";
        pageIndex = 0;
        // Like load-more, the request is queued on the list's message loop, so pageIndex is
        // already 0 when it executes.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                presenter.loadTags(pageIndex, pageSize);
            }
        });
    }

    @Override
    public void showTags(List<String> tags) {
        // A null or empty result takes the second branch: a refresh resets the adapter to dataList
        // and stops the spinner, while a load-more marks paging as finished.
        if (tags != null && tags.size() != 0) {
            if ("refresh".equals(loadType)) {
                adapter.setNewData(tags);
                adapter.notifyDataSetChanged();
                // Stops the spinner only on the refresh path; load-more progress is closed by
                // loadMoreComplete instead.
                swipeRefreshLayout.setRefreshing(false);
            } else {
                adapter.addData(tags);
                adapter.notifyDataSetChanged();
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            if ("refresh".equals(loadType)) {
                adapter.setNewData(dataList);
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            } else {
                // Tells the load-more module there are no further pages.
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_image;
    }

    @Override
    protected void initView(View view) {
        // Order matters: the adapter is created in detachView, and initComponent would fail
        // without it.
        initRecyclerView();
        detachView();
        initComponent();
    }

    @Override
    protected void initInjector() {
        // Injection supplies the presenter that the refresh and load-more requests call.
        component.inject(this);
    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected void frontCreate() {

    }

}
