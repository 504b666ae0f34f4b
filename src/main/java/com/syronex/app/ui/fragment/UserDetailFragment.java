/*
 * Lists one user's posts in a vertical list, loaded ten per page from the injected
 * RankingPresenter by user id. initView reads the id from the arguments, sets up refresh and the
 * adapter, and requests page 0. onRefresh and onLoadMore reset or advance page and set loadType
 * before asking again. showMineRight rebuilds each returned post into a new bean whose constructor
 * value comes from its image count, then replaces or appends the rows depending on loadType.
 * Tapping a row opens the comment screen for that post.
 */
package com.syronex.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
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
import com.syronex.app.contract.MineRightContract;
import com.syronex.app.presenter.RankingPresenter;
import com.syronex.app.model.MineLeft;
import com.syronex.app.ui.activity.CommentActivity;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.IntentUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class UserDetailFragment extends BaseFragment<RankingPresenter> implements MineRightContract.View2,
        OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private MineDetailAdapter adapter;
    /**
     * Zero-based page index: refresh resets it to 0 and each load-more raises it by one before
     * requesting.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Either "refresh" or "loading"; showMineRight uses it to choose between replacing and
     * appending.
     */
    private String loadType = "refresh";
    private List<MineLeft.ContentBean> items = new ArrayList<>();
    /**
     * Set by newInstance and restored from the arguments in initView; every request is made for
     * this user.
     */
    private int userId;

    /**
     * Empty-state view the adapter shows while it has no rows; it is inflated without a parent
     * because the adapter attaches it.
     */
    private View attachView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.layout_list_no_detail, null);
    }

    /**
     * Installs the list layout and an adapter that fades rows in; initComponent depends on the
     * adapter created here.
     */
    private void detachView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MineDetailAdapter(items);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.setEmptyView(attachView());
        recyclerView.setAdapter(adapter);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initComponent() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap passes the post's id as activityId; the field is reached through
                // UserDetailFragment.this because the parameter named adapter hides it.
                IntentUtil.startActivity(CommentActivity.class,
                        new Intent().putExtra("activityId", UserDetailFragment.this.adapter.getData().get(position).getId()));
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
            }
        });
    }

    private void initSwipeRefresh() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_01, R.color.refresh_02, R.color.refresh_01, R.color.refresh_02);
    }

    // Load-more callback: fetches the next page.
    @Override
    public void onLoadMore() {
        // Advances to the next page before the posted request, so the first load-more after page 0
        // asks for page 1; posting defers the call until the load-more callback has returned.
        loadType = "loading";
        page++;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                presenter.loadMineRight(userId, page, pageSize);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Restarts from page 0 and marks the reply as a replacement.
        loadType = "refresh";
        page = 0;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                presenter.loadMineRight(userId, page, pageSize);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_detail;
    }


    @Override
    protected void frontContentView() {

    }

    @Override
    protected void initInjector() {
        component.inject(this);
    }

    @Override
    protected void frontCreate() {

    }

    /**
     * The user id goes both into the field and into the arguments Bundle, which survives fragment
     * recreation.
     */
    public static UserDetailFragment newInstance(int userId) {
        UserDetailFragment f = new UserDetailFragment();
        f.userId = userId;
        Bundle args = new Bundle();
        args.putInt("userId", userId);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initView(View v) {
        if (getArguments() != null) {
            // The current field value is the fallback when the arguments have no userId.
            userId = getArguments().getInt("userId", userId);
        }
        // detachView must come before initComponent, which sets listeners on the adapter that
        // detachView creates.
        initSwipeRefresh();
        detachView();
        initComponent();
        presenter.loadMineRight(userId, page, pageSize);
    }

    /**
     * Handles one page of posts. Null or empty content on refresh resets the adapter to the
     * fragment's items list and stops the spinner; on load-more it calls loadMoreEnd so no further
     * pages are requested.
     */
    @Override
    public void showMineRight(MineLeft mineLeft) {
        if (mineLeft.getContent() == null || mineLeft.getContent().size() == 0) {
            if ("refresh".equals(loadType)) {
                adapter.setNewInstance(items);
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
            return;
        }
        // Both branches build the list the same way and differ only at the end: refresh replaces
        // the adapter's rows, load-more appends to them.
        if ("refresh".equals(loadType)) {
            List<MineLeft.ContentBean> list = new ArrayList<>();
            List<MineLeft.ContentBean> listContentBean = mineLeft.getContent();
            // Each source bean is copied into a new one built with a value taken from its images:
            // the count itself for 1 to 4 images, 5 for more than four, and 0 for a null or empty
            // list. For example, 3 images give 3 and 7 images give 5.
            for (int i = 0; i < listContentBean.size(); i++) {
                MineLeft.ContentBean c = listContentBean.get(i);
                List<String> images = c.getImages();
                if (images != null && images.size() != 0) {
                    if (images.size() >= 1 && images.size() <= 4) {
                        MineLeft.ContentBean cc = new MineLeft.ContentBean(images.size());

                        // Twelve fields are copied; anything else on the source bean is not
                        // carried over.
                        cc.setAlreadyThumpsup(c.isAlreadyThumpsup());
                        cc.setBlocked(c.isBlocked());
                        cc.setCommentCount(c.getCommentCount());
                        cc.setContent(c.getContent());
                        cc.setHeight(c.getHeight());
                        cc.setId(c.getId());
                        cc.setImages(c.getImages());
                        cc.setLocation(c.getLocation());
                        cc.setThumbsupCount(c.getThumbsupCount());
                        cc.setTimestamp(c.getTimestamp());
                        cc.setUserId(c.getUserId());
                        cc.setWidth(c.getWidth());
                        list.add(cc);
                    } else if (images.size() > 4) {
                        MineLeft.ContentBean cc = new MineLeft.ContentBean(5);

                        cc.setAlreadyThumpsup(c.isAlreadyThumpsup());
                        cc.setBlocked(c.isBlocked());
                        cc.setCommentCount(c.getCommentCount());
                        cc.setContent(c.getContent());
                        cc.setHeight(c.getHeight());
                        cc.setId(c.getId());
                        cc.setImages(c.getImages());
                        cc.setLocation(c.getLocation());
                        cc.setThumbsupCount(c.getThumbsupCount());
                        cc.setTimestamp(c.getTimestamp());
                        cc.setUserId(c.getUserId());
                        cc.setWidth(c.getWidth());
                        list.add(cc);
                    }
                } else {
                    MineLeft.ContentBean cc = new MineLeft.ContentBean(0);

                    cc.setAlreadyThumpsup(c.isAlreadyThumpsup());
                    cc.setBlocked(c.isBlocked());
                    cc.setCommentCount(c.getCommentCount());
                    cc.setContent(c.getContent());
                    cc.setHeight(c.getHeight());
                    cc.setId(c.getId());
                    cc.setImages(c.getImages());
                    cc.setLocation(c.getLocation());
                    cc.setThumbsupCount(c.getThumbsupCount());
                    cc.setTimestamp(c.getTimestamp());
                    cc.setUserId(c.getUserId());
                    cc.setWidth(c.getWidth());
                    list.add(cc);
                }
            }
            // setNewInstance discards the previous rows, then every row is rebound and the spinner
            // stops.
            adapter.setNewInstance(list);
            adapter.notifyDataSetChanged();
            swipeRefreshLayout.setRefreshing(false);
        } else {
            // Same conversion as the refresh branch, applied to the next page.
            List<MineLeft.ContentBean> list = new ArrayList<>();
            List<MineLeft.ContentBean> listContentBean = mineLeft.getContent();
            for (int i = 0; i < listContentBean.size(); i++) {
                MineLeft.ContentBean c = listContentBean.get(i);
                List<String> images = c.getImages();
                if (images != null && images.size() != 0) {
                    if (images.size() >= 1 && images.size() <= 4) {
                        MineLeft.ContentBean cc = new MineLeft.ContentBean(images.size());

                        cc.setAlreadyThumpsup(c.isAlreadyThumpsup());
                        cc.setBlocked(c.isBlocked());
                        cc.setCommentCount(c.getCommentCount());
                        cc.setContent(c.getContent());
                        cc.setHeight(c.getHeight());
                        cc.setId(c.getId());
                        cc.setImages(c.getImages());
                        cc.setLocation(c.getLocation());
                        cc.setThumbsupCount(c.getThumbsupCount());
                        cc.setTimestamp(c.getTimestamp());
                        cc.setUserId(c.getUserId());
                        cc.setWidth(c.getWidth());
                        list.add(cc);
                    } else if (images.size() > 4) {
                        MineLeft.ContentBean cc = new MineLeft.ContentBean(5);

                        cc.setAlreadyThumpsup(c.isAlreadyThumpsup());
                        cc.setBlocked(c.isBlocked());
                        cc.setCommentCount(c.getCommentCount());
                        cc.setContent(c.getContent());
                        cc.setHeight(c.getHeight());
                        cc.setId(c.getId());
                        cc.setImages(c.getImages());
                        cc.setLocation(c.getLocation());
                        cc.setThumbsupCount(c.getThumbsupCount());
                        cc.setTimestamp(c.getTimestamp());
                        cc.setUserId(c.getUserId());
                        cc.setWidth(c.getWidth());
                        list.add(cc);
                    }
                } else {
                    MineLeft.ContentBean cc = new MineLeft.ContentBean(0);

                    cc.setAlreadyThumpsup(c.isAlreadyThumpsup());
                    cc.setBlocked(c.isBlocked());
                    cc.setCommentCount(c.getCommentCount());
                    cc.setContent(c.getContent());
                    cc.setHeight(c.getHeight());
                    cc.setId(c.getId());
                    cc.setImages(c.getImages());
                    cc.setLocation(c.getLocation());
                    cc.setThumbsupCount(c.getThumbsupCount());
                    cc.setTimestamp(c.getTimestamp());
                    cc.setUserId(c.getUserId());
                    cc.setWidth(c.getWidth());
                    list.add(cc);
                }
            }
            // Appends after the existing rows, rebinds them all, and lets the load-more footer
            // accept the next page.
            adapter.addData((Collection) list);
            adapter.notifyDataSetChanged();
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
