/*
 * Shows a paged, pull-to-refresh list of clubs and opens a club's detail screen when a row is
 * tapped. Every fetch goes through presenter.loadClubList with the current page, pageSize, userId,
 * a list kind taken from listType, and sortBy, and the answer comes back through showClubList.
 * Before each request the loadMode field is set, and showClubList reads it to decide whether to
 * replace the adapter's data ("refresh") or append to it ("loading"). Requests start from
 * initView, onRefresh, D(), a "refreshClub" EventBus message and the two sort tabs. Build
 * instances through newInstance so that userId and listType are set before initView runs.
 */
package com.syronex.app.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syronex.app.R;
import com.syronex.app.adapter.ClubListAdapter;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.contract.ClubListContract;
import com.syronex.app.presenter.SubmitPresenter2;
import com.syronex.app.model.ClubList;
import com.syronex.app.model.MessageEvent;
import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.IntentUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ClubListContract.View2 so the presenter can deliver results to showClubList, and
 * serves as swipeRefreshLayout's refresh listener.
 */
public class ClubFragment extends BaseFragment<SubmitPresenter2> implements ClubListContract.View2, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_new)
    TextView tvNew;

    private ClubListAdapter adapter;
    /**
     * Zero-based page index sent with every request. Each refresh-style request resets it to 0 and
     * each D() raises it by one, so after the first load and two calls of D() it is 2.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Holds either "refresh" or "loading". showClubList reads it to choose between replacing and
     * appending, so it must be set before the request whose answer it governs.
     */
    private String loadMode = "refresh";
    /**
     * Sort key sent with every request. It is "EVAL" by default, and the tv_total and tv_new tabs
     * switch it between "EVAL" and "LATEST".
     */
    private String sortBy = "EVAL";
    /**
     * Set in newInstance and kept in the arguments. "我的" sends "PERSONAL" as the list kind, "推荐"
     * sends "RECOMMEND", and any other value, including null, sends null.
     */
    private String listType;
    private Integer userId;
    /**
     * The list first handed to the adapter; showClubList works on each response's content
     * separately.
     */
    private List<ClubList.ContentBean> clubs = new ArrayList<>();

    /**
     * Builds the adapter over clubs, passes it this fragment and a CustomLoadMoreView, and
     * attaches it to recyclerView, so the views must already be bound.
     */
    private void initComponent() {
        adapter = new ClubListAdapter(R.layout.layout_club_item, clubs);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        recyclerView.setAdapter(adapter);
    }

    private void initItemClick() {
        // Reads the tapped row from the adapter's data through adapter.getData() at the given position
        // and sends its club id to ClubDetailActivity as the "clubId" extra.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntentUtil.startActivity(ClubDetailActivity.class, new Intent()
                        .putExtra("clubId", ((ClubList.ContentBean) ClubFragment.this.adapter.getData().get(position)).getClubId()));
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_01, R.color.refresh_02,
                R.color.refresh_01, R.color.refresh_02);
    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected void frontCreate() {

    }

    @Override
    public void onLoadMore() {
        // page is raised before the request is posted, so starting from page 0 the posted call
        // asks for page 1 with 10 items. Posting to recyclerView queues the call on the view's
        // message queue instead of running it inline.
        loadMode = "loading";
        page++;
        recyclerView.post(() -> {
            if ("我的".equals(listType)) {
                presenter.loadClubList(page, pageSize, userId, "PERSONAL", sortBy);
            } else if ("推荐".equals(listType)) {
                presenter.loadClubList(page, pageSize, userId, "RECOMMEND", sortBy);
            } else {
                presenter.loadClubList(page, pageSize, userId, null, sortBy);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Goes back to the first page and empties clubs before posting. The lambda reads page when
        // it runs, which is after this method has returned.
        loadMode = "refresh";
        page = 0;
        clubs.clear();
        recyclerView.post(() -> {
            if ("我的".equals(listType)) {
                presenter.loadClubList(page, pageSize, userId, "PERSONAL", sortBy);
            } else if ("推荐".equals(listType)) {
                presenter.loadClubList(page, pageSize, userId, "RECOMMEND", sortBy);
            } else {
                presenter.loadClubList(page, pageSize, userId, null, sortBy);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_club;
    }

    @Override
    protected void initInjector() {
        component.inject(this);
    }

    @java.lang.Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it the event bus would keep delivering
        // to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only "refreshClub" triggers work. It reloads page 0 the way onRefresh does, but calls
        // the presenter directly instead of posting.
        String message = event.getType();
        switch (message) {
            case "refreshClub":
                loadMode = "refresh";
                page = 0;
                clubs.clear();
                if ("我的".equals(listType)) {
                    presenter.loadClubList(page, pageSize, userId, "PERSONAL", sortBy);
                } else if ("推荐".equals(listType)) {
                    presenter.loadClubList(page, pageSize, userId, "RECOMMEND", sortBy);
                } else {
                    presenter.loadClubList(page, pageSize, userId, null, sortBy);
                }
                break;
            default:
        }
    }

    @Override
    public void showClubList(ClubList resp) {
        // For a non-empty page, a refresh hands the list to adapter.a and stops the spinner, while
        // a load passes it through the Collection overload of adapter.a. Both then call
        // notifyDataSetChanged and adapter.getLoadMoreModule().loadMoreComplete().
        List<ClubList.ContentBean> clubs = resp.getContent();
        if (clubs != null && clubs.size() != 0) {
            if ("refresh".equals(loadMode)) {
                adapter.setNewInstance(clubs);
                swipeRefreshLayout.setRefreshing(false);
            } else if ("loading".equals(loadMode)) {
                // The cast to Collection makes this call resolve to a different overload of a than
                // the one the refresh branch uses.
                adapter.addData((Collection) clubs);
            }
            adapter.notifyDataSetChanged();
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            if ("refresh".equals(loadMode)) {
                adapter.setNewInstance(clubs);
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * The clicked tab styles itself as selected (#333333 text on club_type_bg) and the other as
     * unselected (#AAAAAA, transparent). It then reloads page 0 in "refresh" mode with its own
     * sort key.
     */
    @OnClick({R.id.tv_total, R.id.tv_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_new:
                tvNew.setTextColor(Color.parseColor("#333333"));
                tvNew.setBackgroundResource(R.drawable.club_type_bg);
                tvTotal.setTextColor(Color.parseColor("#AAAAAA"));
                tvTotal.setBackgroundResource(R.color.transparent);
                page = 0;
                sortBy = "LATEST";
                loadMode = "refresh";
                if ("我的".equals(listType)) {
                    presenter.loadClubList(page, pageSize, userId, "PERSONAL", sortBy);
                } else if ("推荐".equals(listType)) {
                    presenter.loadClubList(page, pageSize, userId, "RECOMMEND", sortBy);
                } else {
                    presenter.loadClubList(page, pageSize, userId, null, sortBy);
                }
                break;
            case R.id.tv_total:
                tvTotal.setTextColor(Color.parseColor("#333333"));
                tvTotal.setBackgroundResource(R.drawable.club_type_bg);
                tvNew.setTextColor(Color.parseColor("#AAAAAA"));
                tvNew.setBackgroundResource(R.color.transparent);
                page = 0;
                loadMode = "refresh";
                sortBy = "EVAL";
                if ("我的".equals(listType)) {
                    presenter.loadClubList(page, pageSize, userId, "PERSONAL", sortBy);
                } else if ("推荐".equals(listType)) {
                    presenter.loadClubList(page, pageSize, userId, "RECOMMEND", sortBy);
                } else {
                    presenter.loadClubList(page, pageSize, userId, null, sortBy);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fields are set on the new instance and kept in its arguments. userId may be null and is
     * passed unchanged to every request.
     */
    public static ClubFragment newInstance(Integer userId, String type) {
        ClubFragment clubFragment = new ClubFragment();
        clubFragment.userId = userId;
        clubFragment.listType = type;
        Bundle args = new Bundle();
        args.putSerializable("userId", userId);
        args.putString("listType", type);
        clubFragment.setArguments(args);
        return clubFragment;
    }

    @Override
    protected void initView(View rootView) {
        // Registers with EventBus before the first load, so a "refreshClub" message can arrive any
        // time until onDestroy. initComponent creates the adapter that initItemClick then uses, so
        // these two calls must stay in this order.
        if (getArguments() != null) {
            userId = (Integer) getArguments().getSerializable("userId");
            listType = getArguments().getString("listType");
        }
        EventBus.getDefault().register(this);
        initRecyclerView();
        initComponent();
        initItemClick();
        // The first load is made directly with page 0, pageSize 10 and sortBy "EVAL".
        if ("我的".equals(listType)) {
            presenter.loadClubList(page, pageSize, userId, "PERSONAL", sortBy);
        } else if ("推荐".equals(listType)) {
            presenter.loadClubList(page, pageSize, userId, "RECOMMEND", sortBy);
        } else {
            presenter.loadClubList(page, pageSize, userId, null, sortBy);
        }
    }
}
