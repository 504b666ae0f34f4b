/*
 * Shows one club's paged activity list in a pull-to-refresh RecyclerView, whose rows pick a layout
 * by image count. newInstance stores the club id in the arguments, and initView reads it back,
 * sets up the list, the adapter and the click handlers, then requests page 0. Refresh and
 * load-more change pageIndex and loadType before posting a new request, and showClubMemberList
 * uses loadType to replace or append rows. Each incoming item is copied into a new bean built with
 * a value derived from its image count before it reaches the adapter. Tapping a row or its comment
 * icon opens CommentActivity for that activity.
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
import com.syronex.app.adapter.ClubDetailAdapter;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.contract.ClubMemberContract;
import com.syronex.app.model.ClubDetail;
import com.syronex.app.presenter.ClubDetailPresenter;
import com.syronex.app.ui.activity.CommentActivity;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.IntentUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ClubDetailFragment extends BaseFragment<ClubDetailPresenter> implements ClubMemberContract.View2, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;


    /**
     * Zero-based page sent to the presenter. onRefresh resets it to 0, and it is raised by 1
     * before each load-more request.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Set by newInstance and then read again from the arguments in initView. It stays 0 if the
     * fragment has no arguments.
     */
    private int clubId;
    /**
     * Either "refresh" or "loading". showClubMemberList reads it to choose between replacing and
     * appending rows, and to decide whether to stop the spinner or end load-more.
     */
    private String loadType = "refresh";
    /**
     * Initial adapter data, and the list handed back to the adapter when a refresh returns
     * nothing.
     */
    private List<ClubDetail.ContentBean> items = new ArrayList<>();
    private ClubDetailAdapter adapter;

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_detail;
    }

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void initInjector() {
        component.inject(this);
    }


    /**
     * 描述：初始化数据
     */
    private void detachView() {
        // Sets a fresh LinearLayoutManager in place of the one initRecyclerView set. It then
        // builds the adapter over items with an alpha-in item animation and the custom load-more
        // footer.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ClubDetailAdapter(items);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // The view from attachView is shown whenever the adapter holds no rows.
        adapter.setEmptyView(attachView());
        recyclerView.setAdapter(adapter);
    }

    /**
     * A row tap and a tap on the iv_comment child both open CommentActivity with that row's
     * activityId under "activityId". The listener parameter named adapter hides the field, so rows
     * are read through ClubDetailFragment.this.adapter.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initComponent() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntentUtil.startActivity(CommentActivity.class
                        , new Intent().putExtra("activityId", ((ClubDetail.ContentBean) ClubDetailFragment.this.adapter.getData().get(position)).getActivityId()));
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the iv_comment child reacts; clicks on any other child are ignored.
                if (view.getId() == R.id.iv_comment) {
                    IntentUtil.startActivity(CommentActivity.class
                            , new Intent().putExtra("activityId", ((ClubDetail.ContentBean) ClubDetailFragment.this.adapter.getData().get(position)).getActivityId()));
                }

            }
        });
    }

    /**
     * 描述：设置recyclerView
     */
    private void initRecyclerView() {
        //创建默认的线性LayoutManager
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Registers this fragment so that a pull-down calls onRefresh.
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_01,
                R.color.refresh_02, R.color.refresh_01, R.color.refresh_02);
    }

    @Override
    public void onLoadMore() {
        loadType = "loading";
        pageIndex += 1;
        // Deferred to the RecyclerView's queue. The Runnable reads pageIndex when it runs, so the
        // first load-more after the initial load requests page 1.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                presenter.loadClubMemberPage(clubId, pageIndex, pageSize);
            }
        });
    }

    @Override
    public void onRefresh() {
        loadType = "refresh";
        pageIndex = 0;
        // pageIndex is already 0 when this runs, so a refresh always asks for the first page.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                presenter.loadClubMemberPage(clubId, pageIndex, pageSize);

            }
        });
    }

    @Override
    public void showClubMemberList(List<ClubDetail.ContentBean> list) {
        // A null list and an empty list both count as no data.
        if (list != null && list.size() != 0) {
            if ("refresh".equals(loadType)) {
                List<ClubDetail.ContentBean> contentBeanList = new ArrayList<>();
                // 按图片数量决定条目类型：无图为0，1到4张为张数，更多为5
                for (int i = 0; i < list.size(); i++) {
                    // For example, 3 images give a bean built with 3, 7 images give 5, and a null
                    // or empty list gives 0. Each source item yields exactly one copy, so the
                    // output keeps the input's size and order.
                    ClubDetail.ContentBean contentBean = list.get(i);
                    List<String> allImages = contentBean.getImages();
                    if (allImages != null && allImages.size() != 0) {
                        if (allImages.size() >= 1 && allImages.size() <= 4) {
                            // The copy takes all listed fields from the source; only the
                            // constructor value differs between branches.
                            ClubDetail.ContentBean bean = new ClubDetail.ContentBean(allImages.size());
                            bean.setActivityId(contentBean.getActivityId());
                            bean.setAddress(contentBean.getAddress());
                            bean.setCommentCount(contentBean.getCommentCount());
                            bean.setContent(contentBean.getContent());
                            bean.setDisplayText(contentBean.getDisplayText());
                            bean.setDistance(contentBean.getDistance());
                            bean.setHeight(contentBean.getHeight());
                            bean.setImagePath(contentBean.getImagePath());
                            bean.setImages(contentBean.getImages());
                            bean.setIsFollowing(contentBean.isIsFollowing());
                            bean.setNickname(contentBean.getNickname());
                            bean.setThumbsupCount(contentBean.getThumbsupCount());
                            bean.setTimestamp(contentBean.getTimestamp());
                            bean.setUserId(contentBean.getUserId());
                            bean.setWidth(contentBean.getWidth());
                            contentBeanList.add(bean);
                        } else if (allImages.size() > 4) {
                            ClubDetail.ContentBean bean = new ClubDetail.ContentBean(5);
                            bean.setActivityId(contentBean.getActivityId());
                            bean.setAddress(contentBean.getAddress());
                            bean.setCommentCount(contentBean.getCommentCount());
                            bean.setContent(contentBean.getContent());
                            bean.setDisplayText(contentBean.getDisplayText());
                            bean.setDistance(contentBean.getDistance());
                            bean.setHeight(contentBean.getHeight());
                            bean.setImagePath(contentBean.getImagePath());
                            bean.setImages(contentBean.getImages());
                            bean.setIsFollowing(contentBean.isIsFollowing());
                            bean.setNickname(contentBean.getNickname());
                            bean.setThumbsupCount(contentBean.getThumbsupCount());
                            bean.setTimestamp(contentBean.getTimestamp());
                            bean.setUserId(contentBean.getUserId());
                            bean.setWidth(contentBean.getWidth());
                            contentBeanList.add(bean);
                        }
                    } else {
                        ClubDetail.ContentBean bean = new ClubDetail.ContentBean(0);
                        bean.setActivityId(contentBean.getActivityId());
                        bean.setAddress(contentBean.getAddress());
                        bean.setCommentCount(contentBean.getCommentCount());
                        bean.setContent(contentBean.getContent());
                        bean.setDisplayText(contentBean.getDisplayText());
                        bean.setDistance(contentBean.getDistance());
                        bean.setHeight(contentBean.getHeight());
                        bean.setImagePath(contentBean.getImagePath());
                        bean.setImages(contentBean.getImages());
                        bean.setIsFollowing(contentBean.isIsFollowing());
                        bean.setNickname(contentBean.getNickname());
                        bean.setThumbsupCount(contentBean.getThumbsupCount());
                        bean.setTimestamp(contentBean.getTimestamp());
                        bean.setUserId(contentBean.getUserId());
                        bean.setWidth(contentBean.getWidth());
                        contentBeanList.add(bean);
                    }

                }
                // Replaces every row with the converted list and stops the spinner; the load-more
                // footer is not touched on this path.
                adapter.setNewInstance(contentBeanList);
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            } else {
                // Load-more converts its items by the same image-count rule as the refresh branch,
                // then appends them.
                List<ClubDetail.ContentBean> contentBeanList = new ArrayList<>();

                // 按图片数量决定条目类型：无图为0，1到4张为张数，更多为5
                for (int i = 0; i < list.size(); i++) {
                    ClubDetail.ContentBean contentBean = list.get(i);
                    List<String> allImages = contentBean.getImages();
                    if (allImages != null && allImages.size() != 0) {
                        if (allImages.size() >= 1 && allImages.size() <= 4) {
                            ClubDetail.ContentBean bean = new ClubDetail.ContentBean(allImages.size());
                            bean.setActivityId(contentBean.getActivityId());
                            bean.setAddress(contentBean.getAddress());
                            bean.setCommentCount(contentBean.getCommentCount());
                            bean.setContent(contentBean.getContent());
                            bean.setDisplayText(contentBean.getDisplayText());
                            bean.setDistance(contentBean.getDistance());
                            bean.setHeight(contentBean.getHeight());
                            bean.setImagePath(contentBean.getImagePath());
                            bean.setImages(contentBean.getImages());
                            bean.setIsFollowing(contentBean.isIsFollowing());
                            bean.setNickname(contentBean.getNickname());
                            bean.setThumbsupCount(contentBean.getThumbsupCount());
                            bean.setTimestamp(contentBean.getTimestamp());
                            bean.setUserId(contentBean.getUserId());
                            bean.setWidth(contentBean.getWidth());
                            contentBeanList.add(bean);
                        } else if (allImages.size() > 4) {
                            ClubDetail.ContentBean bean = new ClubDetail.ContentBean(5);
                            bean.setActivityId(contentBean.getActivityId());
                            bean.setAddress(contentBean.getAddress());
                            bean.setCommentCount(contentBean.getCommentCount());
                            bean.setContent(contentBean.getContent());
                            bean.setDisplayText(contentBean.getDisplayText());
                            bean.setDistance(contentBean.getDistance());
                            bean.setHeight(contentBean.getHeight());
                            bean.setImagePath(contentBean.getImagePath());
                            bean.setImages(contentBean.getImages());
                            bean.setIsFollowing(contentBean.isIsFollowing());
                            bean.setNickname(contentBean.getNickname());
                            bean.setThumbsupCount(contentBean.getThumbsupCount());
                            bean.setTimestamp(contentBean.getTimestamp());
                            bean.setUserId(contentBean.getUserId());
                            bean.setWidth(contentBean.getWidth());
                            contentBeanList.add(bean);
                        }
                    } else {
                        ClubDetail.ContentBean bean = new ClubDetail.ContentBean(0);
                        bean.setActivityId(contentBean.getActivityId());
                        bean.setAddress(contentBean.getAddress());
                        bean.setCommentCount(contentBean.getCommentCount());
                        bean.setContent(contentBean.getContent());
                        bean.setDisplayText(contentBean.getDisplayText());
                        bean.setDistance(contentBean.getDistance());
                        bean.setHeight(contentBean.getHeight());
                        bean.setImagePath(contentBean.getImagePath());
                        bean.setImages(contentBean.getImages());
                        bean.setIsFollowing(contentBean.isIsFollowing());
                        bean.setNickname(contentBean.getNickname());
                        bean.setThumbsupCount(contentBean.getThumbsupCount());
                        bean.setTimestamp(contentBean.getTimestamp());
                        bean.setUserId(contentBean.getUserId());
                        bean.setWidth(contentBean.getWidth());
                        contentBeanList.add(bean);
                    }

                }
                // The new rows go after the existing ones. loadMoreComplete lets the footer
                // request the next page when the end is reached again.
                adapter.addData((Collection) contentBeanList);
                adapter.notifyDataSetChanged();
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            if ("refresh".equals(loadType)) {
                // An empty refresh hands the adapter the items list again and stops the spinner.
                // Unlike an empty load-more, it does not call loadMoreEnd.
                adapter.setNewInstance(items);
                adapter.notifyDataSetChanged();

                swipeRefreshLayout.setRefreshing(false);
            } else {

                // Marks the end of the data, so the footer stops requesting further pages.
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }


    /**
     * 列表无数据时显示的视图
     */
    private View attachView() {
        // Inflated with no parent, so the layout parameters on the layout's root are not resolved
        // against a container.
        return LayoutInflater.from(getActivity()).inflate(R.layout.layout_list_no_detail, null);
    }

    /**
     * The id goes into both the field and the arguments Bundle. The Bundle copy is what initView
     * reads, so the id survives the system recreating the fragment, where the field would start at
     * 0.
     */
    public static ClubDetailFragment newInstance(int clubId) {
        ClubDetailFragment fragment = new ClubDetailFragment();
        fragment.clubId = clubId;
        Bundle args = new Bundle();
        args.putInt("clubId", clubId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            // Falls back to the current field value when the key is absent.
            clubId = getArguments().getInt("clubId", clubId);
        }
        initRecyclerView();
        detachView();
        // detachView must run before initComponent, which attaches listeners to the adapter it
        // builds. The first request for page 0 goes last.
        initComponent();
        presenter.loadClubMemberPage(clubId, pageIndex, pageSize);
    }
}
