/*
 * Shows one category's club posts in a pull-to-refresh, paged RecyclerView and opens
 * CommentActivity when a post or its comment icon is tapped. newInstance stores the category id in
 * both a field and the arguments, and initView restores it, wires refresh and the adapter, then
 * requests page 0. Each page returned to showClubDetails is rebuilt into new ContentBean objects
 * chosen by image count, then either replaces or is appended to the adapter data depending on
 * loadMode. Load-more is switched off while a refresh is pending and switched back on when its
 * result arrives.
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
import com.syronex.app.base.BaseFragment;
import com.syronex.app.model.ClubDetail;
import com.syronex.app.adapter.ClubDetailAdapter;
import com.syronex.app.contract.ClubDetailListContract;
import com.syronex.app.presenter.ClubDetailPresenter2;
import com.syronex.app.ui.activity.CommentActivity;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.IntentUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LandMarkFragment extends BaseFragment<ClubDetailPresenter2> implements ClubDetailListContract.View2, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Zero-based page index; onRefresh resets it to 0 and onLoadMore adds 1 before each request.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Category passed with every presenter request; set by newInstance and read back from the
     * arguments in initView.
     */
    private int categoryId = 0;
    /**
     * Holds "refresh" or "loading"; showClubDetails reads it to choose between replacing and
     * appending rows.
     */
    private String loadMode = "refresh";
    private ClubDetailAdapter adapter;
    /**
     * List given to the adapter at construction, and the one installed again when a refresh
     * returns nothing.
     */
    private List<ClubDetail.ContentBean> clubs = new ArrayList<>();

    /**
     * categoryId is written both to the field and to the arguments Bundle; initView prefers the
     * Bundle, which Android restores when it recreates the fragment, while a recreated instance's
     * field starts at 0.
     */
    public static LandMarkFragment newInstance(int categoryId) {
        LandMarkFragment fragment = new LandMarkFragment();
        fragment.categoryId=categoryId;
        Bundle args = new Bundle();
        args.putInt("categoryId", categoryId);
        fragment.setArguments(args);
        return  fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_detail;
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
     * Inflates a new placeholder view on every call, with no parent, for the adapter to show when
     * it has no rows.
     */
    private View attachView(){
        View view=LayoutInflater. from(getActivity()) .inflate(R.layout.layout_list_no_detail, null) ;
        return view;
    }

    /**
     * Creates the adapter over clubs, registers this fragment for load-more, sets the custom
     * footer and the empty view, then attaches it; initComponent depends on the adapter existing.
     */
    private void detachView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ClubDetailAdapter(clubs);
        adapter.getLoadMoreModule().setOnLoadMoreListener(LandMarkFragment.this);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        // set the custom loadmore_view
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.setEmptyView(attachView());
        recyclerView.setAdapter(adapter);
    }

    /**
     * 初始化点击监听
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initComponent() {
        // Tapping a row and tapping its comment icon below both open CommentActivity with that
        // row's activityId, read by position from the outer adapter's current data.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntentUtil.startActivity(CommentActivity.class,new Intent()
                        .putExtra("activityId",((ClubDetail.ContentBean) LandMarkFragment.this.adapter.getData().get(position)).getActivityId()));
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only iv_comment is handled; a click on any other child view the adapter reports
                // does nothing.
                switch (view.getId()){
                    case R.id.iv_comment:
                        IntentUtil.startActivity(CommentActivity.class,new Intent()
                                .putExtra("activityId",((ClubDetail.ContentBean) LandMarkFragment.this.adapter.getData().get(position)).getActivityId()));
                        break;
                    default:
                }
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
        if (getArguments() != null) {
            // The Bundle value wins; the field is used only as the fallback when the key is
            // absent.
            categoryId = getArguments().getInt("categoryId", categoryId);
        }
        // Refresh and adapter setup must precede initComponent, and the first request uses
        // loadMode "refresh" and page 0.
        setupRefresh();
        detachView();
        initComponent();
        presenter.loadClubDetails(categoryId,page,pageSize);
    }

    @Override
    public void showClubDetails(List<ClubDetail.ContentBean> clubDetail ) {
        // On refresh, the clubs list is installed, the spinner stopped and load-more switched back
        // on after onRefresh turned it off; on load-more, the footer is put in its end-of-data
        // state.
        if (clubDetail == null || clubDetail.size() == 0) {
            if ("refresh".equals(loadMode)) {
                adapter.setNewInstance(clubs);
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
                adapter.getLoadMoreModule().setEnableLoadMore(true);
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
            return;
        }
        if ("refresh".equals(loadMode)) {
            // Each incoming bean is copied into a new ContentBean whose constructor gets a value
            // taken from its image count: 0 for a null or empty list, the count itself for 1 to 4,
            // and 5 for more; for example 3 images give 3 and 7 images give 5.
            List<ClubDetail.ContentBean> result=new ArrayList();
            for(int i=0;i<clubDetail.size();i++){
                ClubDetail.ContentBean contentBean=clubDetail.get(i);
                List<String> images=contentBean.getImages();
                if(images==null||images.size()==0){
                    // All three branches copy the same fields and differ only in the constructor
                    // argument, so a field added to ContentBean must be copied in each branch here
                    // and in the load-more loop below.
                    ClubDetail.ContentBean photosBean=new ClubDetail.ContentBean(0);
                    photosBean.setActivityId(contentBean.getActivityId());
                    photosBean.setAddress(contentBean.getAddress());
                    photosBean.setCommentCount(contentBean.getCommentCount());
                    photosBean.setContent(contentBean.getContent());
                    photosBean.setDisplayText(contentBean.getDisplayText());
                    photosBean.setDistance(contentBean.getDistance());
                    photosBean.setHeight(contentBean.getHeight());
                    photosBean.setImagePath(contentBean.getImagePath());
                    photosBean.setImages(contentBean.getImages());
                    photosBean.setIsFollowing(contentBean.isIsFollowing());
                    photosBean.setNickname(contentBean.getNickname());
                    photosBean.setThumbsupCount(contentBean.getThumbsupCount());
                    photosBean.setTimestamp(contentBean.getTimestamp());
                    photosBean.setUserId(contentBean.getUserId());
                    photosBean.setWidth(contentBean.getWidth());
                    result.add(photosBean);
                }else if(images.size()>=1&&images.size()<=4){
                    ClubDetail.ContentBean photosBean=new ClubDetail.ContentBean(images.size());
                    photosBean.setActivityId(contentBean.getActivityId());
                    photosBean.setAddress(contentBean.getAddress());
                    photosBean.setCommentCount(contentBean.getCommentCount());
                    photosBean.setContent(contentBean.getContent());
                    photosBean.setDisplayText(contentBean.getDisplayText());
                    photosBean.setDistance(contentBean.getDistance());
                    photosBean.setHeight(contentBean.getHeight());
                    photosBean.setImagePath(contentBean.getImagePath());
                    photosBean.setImages(contentBean.getImages());
                    photosBean.setIsFollowing(contentBean.isIsFollowing());
                    photosBean.setNickname(contentBean.getNickname());
                    photosBean.setThumbsupCount(contentBean.getThumbsupCount());
                    photosBean.setTimestamp(contentBean.getTimestamp());
                    photosBean.setUserId(contentBean.getUserId());
                    photosBean.setWidth(contentBean.getWidth());
                    result.add(photosBean);
                }else if(images.size()>4){
                    ClubDetail.ContentBean photosBean=new ClubDetail.ContentBean(5);
                    photosBean.setActivityId(contentBean.getActivityId());
                    photosBean.setAddress(contentBean.getAddress());
                    photosBean.setCommentCount(contentBean.getCommentCount());
                    photosBean.setContent(contentBean.getContent());
                    photosBean.setDisplayText(contentBean.getDisplayText());
                    photosBean.setDistance(contentBean.getDistance());
                    photosBean.setHeight(contentBean.getHeight());
                    photosBean.setImagePath(contentBean.getImagePath());
                    photosBean.setImages(contentBean.getImages());
                    photosBean.setIsFollowing(contentBean.isIsFollowing());
                    photosBean.setNickname(contentBean.getNickname());
                    photosBean.setThumbsupCount(contentBean.getThumbsupCount());
                    photosBean.setTimestamp(contentBean.getTimestamp());
                    photosBean.setUserId(contentBean.getUserId());
                    photosBean.setWidth(contentBean.getWidth());
                    result.add(photosBean);
                }
            }
            // The rebuilt list replaces the adapter's data, and load-more is re-enabled because
            // onRefresh disabled it.
            adapter.setNewInstance(result);
            adapter.notifyDataSetChanged();
            swipeRefreshLayout.setRefreshing(false);
            adapter.getLoadMoreModule().setEnableLoadMore(true);
        } else {
            // Load-more applies the same image-count rebuild as the refresh branch, but appends to
            // the existing rows instead of replacing them.
            List<ClubDetail.ContentBean> result=new ArrayList();
            for(int i=0;i<clubDetail.size();i++){
                ClubDetail.ContentBean contentBean=clubDetail.get(i);
                List<String> images=contentBean.getImages();
                if(images==null||images.size()==0){
                    ClubDetail.ContentBean photosBean=new ClubDetail.ContentBean(0);
                    photosBean.setActivityId(contentBean.getActivityId());
                    photosBean.setAddress(contentBean.getAddress());
                    photosBean.setCommentCount(contentBean.getCommentCount());
                    photosBean.setContent(contentBean.getContent());
                    photosBean.setDisplayText(contentBean.getDisplayText());
                    photosBean.setDistance(contentBean.getDistance());
                    photosBean.setHeight(contentBean.getHeight());
                    photosBean.setImagePath(contentBean.getImagePath());
                    photosBean.setImages(contentBean.getImages());
                    photosBean.setIsFollowing(contentBean.isIsFollowing());
                    photosBean.setNickname(contentBean.getNickname());
                    photosBean.setThumbsupCount(contentBean.getThumbsupCount());
                    photosBean.setTimestamp(contentBean.getTimestamp());
                    photosBean.setUserId(contentBean.getUserId());
                    photosBean.setWidth(contentBean.getWidth());
                    result.add(photosBean);
                }else if(images.size()>=1&&images.size()<=4){
                    ClubDetail.ContentBean photosBean=new ClubDetail.ContentBean(images.size());
                    photosBean.setActivityId(contentBean.getActivityId());
                    photosBean.setAddress(contentBean.getAddress());
                    photosBean.setCommentCount(contentBean.getCommentCount());
                    photosBean.setContent(contentBean.getContent());
                    photosBean.setDisplayText(contentBean.getDisplayText());
                    photosBean.setDistance(contentBean.getDistance());
                    photosBean.setHeight(contentBean.getHeight());
                    photosBean.setImagePath(contentBean.getImagePath());
                    photosBean.setImages(contentBean.getImages());
                    photosBean.setIsFollowing(contentBean.isIsFollowing());
                    photosBean.setNickname(contentBean.getNickname());
                    photosBean.setThumbsupCount(contentBean.getThumbsupCount());
                    photosBean.setTimestamp(contentBean.getTimestamp());
                    photosBean.setUserId(contentBean.getUserId());
                    photosBean.setWidth(contentBean.getWidth());
                    result.add(photosBean);
                }else if(images.size()>4){
                    ClubDetail.ContentBean photosBean=new ClubDetail.ContentBean(5);
                    photosBean.setActivityId(contentBean.getActivityId());
                    photosBean.setAddress(contentBean.getAddress());
                    photosBean.setCommentCount(contentBean.getCommentCount());
                    photosBean.setContent(contentBean.getContent());
                    photosBean.setDisplayText(contentBean.getDisplayText());
                    photosBean.setDistance(contentBean.getDistance());
                    photosBean.setHeight(contentBean.getHeight());
                    photosBean.setImagePath(contentBean.getImagePath());
                    photosBean.setImages(contentBean.getImages());
                    photosBean.setIsFollowing(contentBean.isIsFollowing());
                    photosBean.setNickname(contentBean.getNickname());
                    photosBean.setThumbsupCount(contentBean.getThumbsupCount());
                    photosBean.setTimestamp(contentBean.getTimestamp());
                    photosBean.setUserId(contentBean.getUserId());
                    photosBean.setWidth(contentBean.getWidth());
                    result.add(photosBean);
                }
            }
            adapter.addData((Collection) result);
            adapter.notifyDataSetChanged();
            // loadMoreComplete returns the footer to its ready state so reaching the end can fire
            // onLoadMore again.
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onLoadMore() {
        loadMode = "loading";
        // page is incremented before posting, so from page 0 the first load-more requests page 1
        // with pageSize 10.
        page++;
        // Posting defers the presenter call until after this callback returns; the task reads
        // categoryId and page when it runs.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                presenter.loadClubDetails(categoryId,page,pageSize);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off first so the footer does not start a page request while the
        // refresh is pending; showClubDetails turns it back on in both refresh outcomes.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        loadMode = "refresh";
        page = 0;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                presenter.loadClubDetails(categoryId,page,pageSize);
            }
        });
    }
}
