/*
 * Lists comment notifications in a vertical list, ten per page, with pull-to-refresh and
 * scroll-to-end loading. initView sets up the list and spinner, builds the adapter, attaches tap
 * handlers, then asks the presenter for page 0 and calls refreshComments. Refresh and load-more
 * record their mode in loadType before posting a request, and showComments uses that mode to
 * replace or extend the list. A row tap opens the comment screen for its activity; an avatar tap
 * opens the user's own zone or another user's zone.
 */
package com.syronex.app.ui.fragment;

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
import com.syronex.app.adapter.NoticeCommentAdapter;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.contract.NoticeCommentContract;
import com.syronex.app.model.NoticeComment;
import com.syronex.app.presenter.NoticeCommentPresenter;
import com.syronex.app.ui.activity.CommentActivity;
import com.syronex.app.ui.activity.MyZoneActivity;
import com.syronex.app.ui.activity.UserZoneActivity;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知评论
 *
 */
public class NoticeCommentFragment extends BaseFragment<NoticeCommentPresenter> implements NoticeCommentContract.View2, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Zero-based page: onRefresh sets it to 0, and onLoadMore adds one before each request.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * "refresh" or "loading"; it starts as "refresh", so the first result from initView replaces
     * the list.
     */
    private String loadType = "refresh";
    /**
     * Initial backing list for the adapter; onRefresh empties it, and an empty refresh result
     * hands it back to the adapter.
     */
    private List<NoticeComment.ContentBean> dataList = new ArrayList<>();
    private NoticeCommentAdapter adapter;

    /**
     * Returns the layout shown while the list is empty, inflated without a parent.
     */
    private View initComponent() {
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_list_no_my_comment, null);
        return emptyView;
    }

    /**
     * Must run before initListeners, which attaches handlers to the adapter created here.
     */
    private void initAdapter() {
        adapter = new NoticeCommentAdapter(R.layout.layout_notice_comment_item, dataList);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.setEmptyView(initComponent());
        recyclerView.setAdapter(adapter);
    }

    private void initListeners() {
        adapter.setOnItemClickListener((OnItemClickListener) (adapter1, view, position) -> {
            IntentUtil.startActivity(CommentActivity.class,
                    new Intent().putExtra("activityId", adapter.getData().get(position).getActivityId()));
        });
        adapter.setOnItemChildClickListener((OnItemChildClickListener) (adapter12, view, position) -> {
            // Only the avatar child view is handled; taps on other child views are ignored.
            if (view.getId() == R.id.iv_user){
                int userId = adapter.getData().get(position).getCommentUserId();
                // Ids are compared as text, so a stored value with the same digits as the
                // commenter's id opens the user's own zone.
                if (String.valueOf(userId).equals(""+SpUtils.getParam(getActivity(),"userId",""))){
                    IntentUtil.startActivity(MyZoneActivity.class);
                }else {
                    IntentUtil.startActivity(UserZoneActivity.class, new Intent().putExtra("userId", userId));
                }
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_01,
                R.color.refresh_02, R.color.refresh_01,
                R.color.refresh_02);
    }

    @Override
    public void showComments(List<NoticeComment.ContentBean> comments) {
        // A null or empty result on refresh resets the adapter to dataList and stops the spinner;
        // on load-more it ends paging.
        if (comments != null && comments.size() != 0) {
            if ("refresh".equals(loadType)) {
                adapter.setNewData(comments);
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            } else {
                adapter.addData(comments);
                adapter.notifyDataSetChanged();
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            if ("refresh".equals(loadType)) {
                // dataList is the list onRefresh just cleared, so an empty refresh leaves the
                // empty view showing.
                adapter.setNewData(dataList);
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice_comment;
    }

    @Override
    protected void initInjector() {
        component.inject(this);
    }

    @Override
    protected void initView(View view) {
        initRecyclerView();
        initAdapter();
        initListeners();
        // Page 0 is requested first, then refreshComments is called on the presenter.
        presenter.loadComments(pageIndex, pageSize);
        presenter.refreshComments();
    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected void frontCreate() {

    }

    @Override
    public void onLoadMore() {
        loadType = "loading";
        pageIndex++;
        // Posted to the list's message loop; the runnable reads the already incremented pageIndex.
        recyclerView.post(() -> presenter.loadComments(pageIndex, pageSize));
    }

    @Override
    public void onRefresh() {
        loadType = "refresh";
        // Cleared before the request, so an empty reply shows the empty view instead of old rows.
        dataList.clear();
        pageIndex = 0;
        recyclerView.post(() -> presenter.loadComments(pageIndex, pageSize));
    }

    @Override
    public void onComplete() {
    }

}
