/*
 * Shows a two-column staggered grid of discovery items filtered by one type id and name, and loads
 * it page by page through the injected presenter. initView builds the grid and adapter, wires the
 * scroll and click handlers, then requests page 0. Pull-to-refresh resets to page 0, and the
 * adapter's load-more hook advances the page. Every request goes through
 * presenter.loadDiscoveryByFilter, and results come back in showFilteredDiscovery, which reads the
 * shared loadMode field to decide whether to replace or append rows. Taps on a row or on its child
 * views open comment, theme, investment, club or user screens, using ids read from the tapped
 * item.
 */
package com.syronex.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.syronex.app.R;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.model.Discovery;
import com.syronex.app.adapter.DiscoveryAdapter2;
import com.syronex.app.contract.DiscoveryListContract;
import com.syronex.app.presenter.DiscoveryPresenter;
import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.ui.activity.ClubThemeHistoryDetailActivity;
import com.syronex.app.ui.activity.CommentActivity;
import com.syronex.app.ui.activity.InvestmentActivity;
import com.syronex.app.ui.activity.MyZoneActivity;
import com.syronex.app.ui.activity.UserZoneActivity;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SpUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class FilmTypeFragment extends BaseFragment<DiscoveryPresenter> implements DiscoveryListContract.View2, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set by newInstance and kept in the arguments, and passed unchanged with every page request.
     */
    private Integer typeId;
    private String typeName;
    /**
     * Zero-based page number sent with each request: refresh sets it back to 0 and each load-more
     * adds one, so after two load-more calls the request asks for page 2.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Holds either "refresh" or "loading". It is set before each request and read in
     * showFilteredDiscovery to choose between replacing the rows and appending to them.
     */
    private String loadMode = "refresh";
    private DiscoveryAdapter2 adapter;
    /**
     * The list the adapter is created with; an empty refresh result hands this list back to the
     * adapter.
     */
    private List<Discovery.ContentBean> items = new ArrayList<>();

    /**
     * Stores the filter in fields and in the arguments bundle, so a fragment the system makes
     * again keeps it.
     */
    public static FilmTypeFragment newInstance(Integer typeId, String typeName) {
        FilmTypeFragment fragment = new FilmTypeFragment();
        fragment.typeId = typeId;
        fragment.typeName = typeName;
        Bundle args = new Bundle();
        args.putInt("typeId", typeId);
        args.putString("typeName", typeName);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void initInjector() {
        component.inject(this);
    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_film_type;
    }

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void initView(View view) {
        // The order matters: the adapter must exist before initComponent attaches its click
        // listeners, and the first request for page 0 goes out only once the grid can show it.
        if (getArguments() != null) {
            typeId = getArguments().getInt("typeId");
            typeName = getArguments().getString("typeName");
        }
        initSwipeRefresh();
        detachView();
        initComponent();
        presenter.loadDiscoveryByFilter(typeId, pageIndex, pageSize, typeName);
    }

    private View attachView() {
        // Inflates the placeholder the adapter shows while it has no rows; with a null parent the
        // view gets no layout params from a container.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_list_no_film, null);
        return inflate;
    }

    private void detachView() {
        // Two vertical columns. With gap handling off, the layout does not move items to close
        // gaps on its own, which is why initComponent reassigns spans when scrolling stops.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // The adapter starts on the shared items list, and its load-more listener, empty view and
        // footer view are set before it is attached to the grid.
        adapter = new DiscoveryAdapter2(R.layout.layout_discovery_item, items);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setEmptyView(attachView());
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        recyclerView.setAdapter(adapter);
    }

    private void initComponent() {
        // Re-lay out the staggered spans once scrolling stops
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Acting only on idle means spans are recomputed once per scroll rather than on
                // every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof StaggeredGridLayoutManager) {
                        ((StaggeredGridLayoutManager) layoutManager).invalidateSpanAssignments();
                        // Asks every item decoration for fresh offsets after the spans are
                        // reassigned.
                        recyclerView.invalidateItemDecorations();
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // i is the position in the adapter's data, so the tapped item is read from
                // getData() to get its activity id.
                Intent intent = new Intent().putExtra("activityId", adapter.getData().get(i).getActivityId());
                IntentUtil.startActivity(CommentActivity.class, intent);
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Dispatches on the id of the child view tapped inside the row; ids not listed
                // here do nothing.
                switch (view.getId()) {
                    case R.id.ll_theme:
                        IntentUtil.startActivity(ClubThemeHistoryDetailActivity.class, new Intent()
                                .putExtra("taskId", adapter.getData().get(i).getTaskId())
                                .putExtra("ownerId", adapter.getData().get(i).getOwnerId()));
                        break;
                    case R.id.tv_like_num:
                    case R.id.iv_like:
                        // Compares ids as strings, because the stored userId preference, which
                        // defaults to empty, is turned into text by the concatenation; when no id
                        // is stored the check never matches and the investment screen opens.
                        if (String.valueOf(adapter.getData().get(i).getUserId()).equals(SpUtils.getParam(getActivity(), "userId", "") + "")) {
                            SnackBarUtil.showSnackBar(view, "不能投资自己的动态");
                            return;
                        }
                        // Passes the item's image path, nickname and activity id to the investment
                        // screen, which slides up from the bottom.
                        Intent intent = new Intent()
                                .putExtra("userImage", adapter.getData().get(i).getImagePath())
                                .putExtra("nickName", adapter.getData().get(i).getNickname())
                                .putExtra("activityId", adapter.getData().get(i).getActivityId());
                        IntentUtil.startActivity(InvestmentActivity.class, intent);
                        getActivity().overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                        //取消提示
                        SpUtils.setParam(getActivity(), "dismissDiscoveryTip", "dismiss");
                        // Redraws every row once the flag has been stored.
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.ll_club:
                        Integer clubId = adapter.getData().get(i).getClubId();
                        // A missing or non-positive club id and a club flagged as dismissed both
                        // end with the same snackbar and no navigation.
                        if (clubId == null || clubId <= 0) {
                            SnackBarUtil.showSnackBar(view, "俱乐部已解散");
                            return;
                        }
                        if (adapter.getData().get(i).isClubDismissed()) {
                            SnackBarUtil.showSnackBar(view, "俱乐部已解散");
                            return;
                        }
                        IntentUtil.startActivity(ClubDetailActivity.class, new Intent().putExtra("clubId", clubId));
                        break;
                    case R.id.iv_user:
                        int userId = adapter.getData().get(i).getUserId();
                        // Matching the stored id decides between the own-profile screen and
                        // another user's profile, which receives the id.
                        if (String.valueOf(userId).equals(SpUtils.getParam(getActivity(), "userId", "") + "")) {
                            IntentUtil.startActivity(MyZoneActivity.class);
                        } else {
                            IntentUtil.startActivity(UserZoneActivity.class, new Intent().putExtra("userId", userId));
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initSwipeRefresh() {
        // Item animations are off, so inserted and refreshed rows appear at once.
        recyclerView.setItemAnimator(null);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_01, R.color.refresh_02,
                R.color.refresh_01, R.color.refresh_02);
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request, so the first load-more after the initial load asks
        // for page 1.
        loadMode = "loading";
        pageIndex++;
        // Posting to the grid's message queue makes the request run after the current callback has
        // returned rather than inside it.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                presenter.loadDiscoveryByFilter(typeId, pageIndex, pageSize, typeName);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting to page 0 makes the result replace the grid instead of appending to it.
        loadMode = "refresh";
        pageIndex = 0;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                presenter.loadDiscoveryByFilter(typeId, pageIndex, pageSize, typeName);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showFilteredDiscovery(List<Discovery.ContentBean> discoveryBeans) {
        // A null or empty result is handled apart from a non-empty one, and each case is split
        // again by loadMode.
        if (discoveryBeans != null && discoveryBeans.size() != 0) {
            if ("refresh".equals(loadMode)) {
                // On refresh the adapter takes the new list and the spinner stops.
                adapter.setNewData(discoveryBeans);
                adapter.notifyItemRangeInserted(0, discoveryBeans.size());
                swipeRefreshLayout.setRefreshing(false);

            } else {
                // When appending with 20 rows shown and 10 returned, rows 20 through 29 are
                // reported as inserted, and the load-more footer is reset for the next page.
                adapter.addData((Collection) discoveryBeans);
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            if ("refresh".equals(loadMode)) {
                // An empty refresh swaps back to the items list and redraws, so when that list
                // holds nothing the empty view appears; the spinner then stops.
                adapter.setNewData(items);
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            } else {
                // An empty page during load-more marks the end, so the adapter stops asking for
                // more.
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

}
