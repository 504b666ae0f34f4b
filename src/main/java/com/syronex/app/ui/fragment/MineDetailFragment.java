/*
 * Shows a paged list of MineLeft items with pull-to-refresh and load-more, fed by the presenter
 * through showMineLeft. initView sets up the refresh colours, adapter and listeners, then requests
 * page 0. loadMode and page are the shared state: onRefresh resets them to "refresh" and 0,
 * onLoadMore sets "loading" and advances the page, and showMineLeft uses loadMode to either
 * replace or append the adapter data. Each received item is copied into a new ContentBean whose
 * constructor number comes from its image count. Tapping an item opens CommentActivity with its
 * id.
 */
package com.syronex.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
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
import com.syronex.app.adapter.MineDetailAdapter;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.contract.MineLeftContract;
import com.syronex.app.model.MineLeft;
import com.syronex.app.presenter.ListPresenter;
import com.syronex.app.ui.activity.CommentActivity;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.IntentUtil;

import java.util.ArrayList;
import java.util.List;

public class MineDetailFragment extends BaseFragment<ListPresenter> implements MineLeftContract.View, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private int type;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Zero-based page index sent with each request of pageSize items.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Either "refresh" or "loading"; showMineLeft uses it to choose between replacing and
     * appending data.
     */
    private String loadMode = "refresh";

    private MineDetailAdapter adapter;
    /**
     * Starting list handed to the adapter, and handed back again when a refresh returns nothing.
     */
    private List<MineLeft.ContentBean> contentList = new ArrayList<>();

    private View createEmptyView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_list_no_detail, null);
        return view;
    }

    /**
     * Registers this fragment as the load-more listener and sets the custom footer and empty view
     * before attaching the adapter.
     */
    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MineDetailAdapter(contentList);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.setEmptyView(createEmptyView());
        recyclerView.setAdapter(adapter);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListeners() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // MineDetailFragment.this is needed because the parameter named adapter hides the
                // field. The position indexes the adapter's current data.
                IntentUtil.startActivity(CommentActivity.class, new Intent().putExtra("activityId", MineDetailFragment.this.adapter.getData().get(position).getId()));
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks currently have no action.
                view.getId();
            }
        });
    }

    private void initSwipeRefresh() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeRefreshLayout.setOnRefreshListener(this);
        // The two colours alternate while the refresh spinner turns.
        swipeRefreshLayout.setColorSchemeResources(
                R.color.refresh_01,
                R.color.refresh_02,
                R.color.refresh_01,
                R.color.refresh_02
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_detail;
    }

    @Override
    protected void initInjector() {
        component.inject(this);
    }

    /**
     * Stores type directly in the field of the new instance.
     */
    public static MineDetailFragment newInstance(int type) {
        MineDetailFragment fragment = new MineDetailFragment();
        fragment.type = type;
        return fragment;
    }

    @Override
    protected void initView(View mRootView) {
        initSwipeRefresh();
        initAdapter();
        initListeners();
        // The field defaults make the first request page 0 in "refresh" mode.
        presenter.loadMineLeft(page, pageSize);
    }

    @Override
    public void onLoadMore() {
        loadMode = "loading";
        page += 1;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                presenter.loadMineLeft(page, pageSize);
            }
        });
    }

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    public void onRefresh() {
        // Resets to the first page so showMineLeft replaces the list instead of appending to it.
        loadMode = "refresh";
        page = 0;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                presenter.loadMineLeft(page, pageSize);
            }
        });
    }

    @Override
    public void showMineLeft(MineLeft result) {
        // An empty or null content list either ends a refresh, by resetting the adapter to the
        // field's list and stopping the spinner, or tells the load-more module there are no more
        // pages, which stops further onLoadMore calls.
        if (result.getContent() == null || result.getContent().size() == 0) {
            if ("refresh".equals(loadMode)) {
                adapter.setNewData(contentList);
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            if ("refresh".equals(loadMode)) {
                // This local list hides the field, so the field keeps its original list.
                List<MineLeft.ContentBean> contentList = new ArrayList<>();
                List<MineLeft.ContentBean> loadContents = result.getContent();
                for (int i = 0; i < loadContents.size(); i++) {
                    MineLeft.ContentBean contentBean = loadContents.get(i);
                    List<String> imageList = contentBean.getImages();
                    // The number passed to ContentBean follows the image count: none or null gives
                    // 0, 1 to 4 gives the count itself, and more than 4 gives 5. For example, 3
                    // images give 3 and 7 images give 5. All other properties are copied across
                    // one by one.
                    if (imageList == null || imageList.size() == 0) {
                        MineLeft.ContentBean cb = new MineLeft.ContentBean(0);
                        cb.setAlreadyThumpsup(contentBean.isAlreadyThumpsup());
                        cb.setBlocked(contentBean.isBlocked());
                        cb.setCommentCount(contentBean.getCommentCount());
                        cb.setContent(contentBean.getContent());
                        cb.setHeight(contentBean.getHeight());
                        cb.setId(contentBean.getId());
                        cb.setImages(contentBean.getImages());
                        cb.setLocation(contentBean.getLocation());
                        cb.setThumbsupCount(contentBean.getThumbsupCount());
                        cb.setTimestamp(contentBean.getTimestamp());
                        cb.setUserId(contentBean.getUserId());
                        cb.setWidth(contentBean.getWidth());
                        contentList.add(cb);
                    } else if (imageList.size() >= 1 && imageList.size() <= 4) {
                        MineLeft.ContentBean cb = new MineLeft.ContentBean(imageList.size());
                        cb.setAlreadyThumpsup(contentBean.isAlreadyThumpsup());
                        cb.setBlocked(contentBean.isBlocked());
                        cb.setCommentCount(contentBean.getCommentCount());
                        cb.setContent(contentBean.getContent());
                        cb.setHeight(contentBean.getHeight());
                        cb.setId(contentBean.getId());
                        cb.setImages(contentBean.getImages());
                        cb.setLocation(contentBean.getLocation());
                        cb.setThumbsupCount(contentBean.getThumbsupCount());
                        cb.setTimestamp(contentBean.getTimestamp());
                        cb.setUserId(contentBean.getUserId());
                        cb.setWidth(contentBean.getWidth());
                        contentList.add(cb);
                    } else if (imageList.size() > 4) {
                        MineLeft.ContentBean cb = new MineLeft.ContentBean(5);
                        cb.setAlreadyThumpsup(contentBean.isAlreadyThumpsup());
                        cb.setBlocked(contentBean.isBlocked());
                        cb.setCommentCount(contentBean.getCommentCount());
                        cb.setContent(contentBean.getContent());
                        cb.setHeight(contentBean.getHeight());
                        cb.setId(contentBean.getId());
                        cb.setImages(contentBean.getImages());
                        cb.setLocation(contentBean.getLocation());
                        cb.setThumbsupCount(contentBean.getThumbsupCount());
                        cb.setTimestamp(contentBean.getTimestamp());
                        cb.setUserId(contentBean.getUserId());
                        cb.setWidth(contentBean.getWidth());
                        contentList.add(cb);
                    }
                }
                // A refresh replaces the whole data set and then stops the spinner.
                adapter.setNewData(contentList);
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            } else {
                // Load-more builds its items with the same image-count mapping as the refresh
                // branch.
                List<MineLeft.ContentBean> contentList = new ArrayList<>();
                List<MineLeft.ContentBean> loadContents = result.getContent();
                for (int i = 0; i < loadContents.size(); i++) {
                    MineLeft.ContentBean contentBean = loadContents.get(i);
                    List<String> imageList = contentBean.getImages();
                    if (imageList == null || imageList.size() == 0) {
                        MineLeft.ContentBean cb = new MineLeft.ContentBean(0);
                        cb.setAlreadyThumpsup(contentBean.isAlreadyThumpsup());
                        cb.setBlocked(contentBean.isBlocked());
                        cb.setCommentCount(contentBean.getCommentCount());
                        cb.setContent(contentBean.getContent());
                        cb.setHeight(contentBean.getHeight());
                        cb.setId(contentBean.getId());
                        cb.setImages(contentBean.getImages());
                        cb.setLocation(contentBean.getLocation());
                        cb.setThumbsupCount(contentBean.getThumbsupCount());
                        cb.setTimestamp(contentBean.getTimestamp());
                        cb.setUserId(contentBean.getUserId());
                        cb.setWidth(contentBean.getWidth());
                        contentList.add(cb);
                    } else if (imageList.size() >= 1 && imageList.size() <= 4) {
                        MineLeft.ContentBean cb = new MineLeft.ContentBean(imageList.size());
                        cb.setAlreadyThumpsup(contentBean.isAlreadyThumpsup());
                        cb.setBlocked(contentBean.isBlocked());
                        cb.setCommentCount(contentBean.getCommentCount());
                        cb.setContent(contentBean.getContent());
                        cb.setHeight(contentBean.getHeight());
                        cb.setId(contentBean.getId());
                        cb.setImages(contentBean.getImages());
                        cb.setLocation(contentBean.getLocation());
                        cb.setThumbsupCount(contentBean.getThumbsupCount());
                        cb.setTimestamp(contentBean.getTimestamp());
                        cb.setUserId(contentBean.getUserId());
                        cb.setWidth(contentBean.getWidth());
                        contentList.add(cb);
                    } else if (imageList.size() > 4) {
                        MineLeft.ContentBean cb = new MineLeft.ContentBean(5);
                        cb.setAlreadyThumpsup(contentBean.isAlreadyThumpsup());
                        cb.setBlocked(contentBean.isBlocked());
                        cb.setCommentCount(contentBean.getCommentCount());
                        cb.setContent(contentBean.getContent());
                        cb.setHeight(contentBean.getHeight());
                        cb.setId(contentBean.getId());
                        cb.setImages(contentBean.getImages());
                        cb.setLocation(contentBean.getLocation());
                        cb.setThumbsupCount(contentBean.getThumbsupCount());
                        cb.setTimestamp(contentBean.getTimestamp());
                        cb.setUserId(contentBean.getUserId());
                        cb.setWidth(contentBean.getWidth());
                        contentList.add(cb);
                    }
                }
                // Appends the new page, then marks the load as complete so the next scroll to the
                // end can trigger onLoadMore again.
                adapter.addData(contentList);
                adapter.notifyDataSetChanged();
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }
}
