/*
 * Shows a two-column staggered feed of discovery posts for one type and mode, loaded ten at a time
 * through the injected DiscoveryPresenter2. initView reads type and mode from the arguments, wires
 * up refresh, the grid and the tap handlers, then requests page 0. onRefresh and onLoadMore set
 * loadType and page before asking again, and showContents reads loadType to either replace or
 * append rows. Like and menu taps save the row index in position, so the later presenter callbacks
 * update or remove that row. In DEMO mode nothing is fetched.
 */
package com.syronex.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.syronex.app.R;
import com.syronex.app.adapter.DiscoveryAdapter2;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.contract.DiscoveryContract2;
import com.syronex.app.presenter.DiscoveryPresenter2;
import com.syronex.app.model.Discovery;
import com.syronex.app.ui.activity.CommentActivity;
import com.syronex.app.ui.activity.InvestmentActivity;
import com.syronex.app.ui.activity.MyZoneActivity;
import com.syronex.app.ui.activity.ReportActivity;
import com.syronex.app.ui.activity.UserZoneActivity;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.widget.BottomDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ThemeHistoryFragment extends BaseFragment<DiscoveryPresenter2> implements DiscoveryContract2.View2,
        OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Built in detachView over items; all later reads go through adapter.getData(), which
     * setNewInstance can point at a different list.
     */
    private DiscoveryAdapter2 adapter;
    /**
     * Zero-based page index: onRefresh resets it to 0 and each load-more raises it before its
     * request, so the first load-more asks for page 1.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Either "refresh" or "loading"; it tells showContents whether the incoming page replaces the
     * rows or is appended to them.
     */
    private String loadType = "refresh";
    private BottomDialog moreDialog;
    private BottomDialog userMoreDialog;
    /**
     * Row index saved by the last like or menu tap; hideLoading6, showRefreshComplete and
     * showEmpty act on whichever row was tapped last.
     */
    private int position = 0;
    private List<Discovery.ContentBean> items = new ArrayList<>();
    /**
     * When this is "DEMO", every fetch below is skipped and the list stays as first built.
     */
    private String mode;

    /**
     * Empty-state view the adapter shows while it has no rows; it is inflated without a parent
     * because the adapter attaches it.
     */
    private View attachView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.layout_club_no_detail, null);
    }

    /**
     * Sets up the vertical two-column staggered grid and the adapter; it must run before
     * initComponent, which registers listeners on the adapter created here.
     */
    private void detachView() {
        StaggeredGridLayoutManager staggeredGridLayoutManager
                = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Automatic gap handling is off, so the idle-scroll listener in initComponent re-lays
        // spans itself.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        adapter = new DiscoveryAdapter2(R.layout.layout_discovery_item, items);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.setEmptyView(attachView());
        recyclerView.setAdapter(adapter);
    }

    private void initComponent() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Once scrolling stops, span assignments are recomputed so cells can be repacked
                // into columns, and item decorations are redrawn to match the new layout.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                        ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).invalidateSpanAssignments();
                        recyclerView.invalidateItemDecorations();
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click parameter named adapter hides the field, so the field is reached
                // through ThemeHistoryFragment.this.
                IntentUtil.startActivity(CommentActivity.class, new Intent()
                        .putExtra("activityId", ThemeHistoryFragment.this.adapter.getData().get(position).getActivityId()));
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_like:
                    case R.id.tv_like_num:
                        // Own posts cannot be invested in: the post's owner id is compared, as
                        // text, with the user id stored in preferences, and a snackbar is shown
                        // instead of opening the investment screen.
                        if (String.valueOf(ThemeHistoryFragment.this.adapter.getData().get(position).getUserId()).
                                equals(SpUtils.getParam(getActivity(), "userId", "") + "")) {
                            SnackBarUtil.showSnackBar(view, "不能投资自己的动态");
                            return;
                        }
                        IntentUtil.startActivity(InvestmentActivity.class, new Intent()
                                .putExtra("userImage", adapter.getData().get(position).getImagePath())
                                .putExtra("nickName", adapter.getData().get(position).getNickname())
                                .putExtra("activityId", adapter.getData().get(position).getActivityId()));
                        // Swaps the default transition for a slide up from the bottom while the
                        // investment screen opens.
                        getActivity().overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                        // Records that the discovery tip is dismissed, then rebinds every row.
                        SpUtils.setParam(getActivity(), "dismissDiscoveryTip", "dismiss");
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.rl_like:
                        // Saves the row so that the like or unlike result callback knows which
                        // item to update.
                        ThemeHistoryFragment.this.position = position;
                        // The row's current like state chooses the request: a liked post is
                        // unliked, any other is liked.
                        if (adapter.getData().get(position).getAlreadyThumpsup()) {
                            presenter.cancelThumbsUp(ThemeHistoryFragment.this.adapter.getData().get(position).getActivityId());
                        } else {
                            presenter.thumbsUp(ThemeHistoryFragment.this.adapter.getData().get(position).getActivityId());
                        }
                        break;
                    case R.id.iv_user:
                        // An avatar tap opens the viewer's own zone for their own post, otherwise
                        // the poster's zone with the poster's id.
                        int uuserId = adapter.getData().get(position).getUserId();
                        if (String.valueOf(uuserId).equals(SpUtils.getParam(getActivity(), "userId", "") + "")) {
                            IntentUtil.startActivity(MyZoneActivity.class);
                        } else {
                            IntentUtil.startActivity(UserZoneActivity.class, new Intent().putExtra("userId", uuserId));
                        }
                        break;
                    case R.id.iv_menu:
                        // Saves the row for showEmpty; own posts get the delete sheet keyed by the
                        // activity id as text, and other posts get the report sheet with the
                        // poster's id and nickname.
                        ThemeHistoryFragment.this.position = position;
                        int uuserId2 = adapter.getData().get(position).getUserId();
                        if (String.valueOf(uuserId2).equals(SpUtils.getParam(getActivity(), "userId", "") + "")) {
                            showUserMoreDialog(ThemeHistoryFragment.this.adapter.getData().get(position).getActivityId() + "");
                            return;
                        } else {
                            showMoreDialog(uuserId2, ThemeHistoryFragment.this.adapter.getData().get(position).getNickname());
                        }
                        break;
                }
            }
        });
    }

    private void initSwipeRefresh() {
        // With no item animator, notifyItemChanged after a like redraws the row in place without a
        // change animation.
        recyclerView.setItemAnimator(null);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_01, R.color.refresh_02, R.color.refresh_01, R.color.refresh_02);
    }

    // Load-more callback: fetches the next page.
    @Override
    public void onLoadMore() {
        // The page is advanced before the request, and the request is posted to the RecyclerView
        // so it runs after the load-more callback returns rather than inside it.
        loadType = "loading";
        page++;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (!"DEMO".equals(mode))
                    presenter.fetchTaskDiscoveries(type, page, pageSize, mode);
            }
        });
    }

    /**
     * Presenter result for one page. A null or empty page on refresh resets the adapter to the
     * fragment's items list and stops the spinner, and on load-more it calls loadMoreEnd so no
     * further pages are requested; otherwise refresh replaces the rows with posts and load-more
     * appends them.
     */
    @Override
    public void showContents(List<Discovery.ContentBean> posts) {
        if (posts == null || posts.size() == 0) {
            if ("refresh".equals(loadType)) {
                adapter.setNewInstance(items);
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
            return;
        }
        if ("refresh".equals(loadType)) {
            adapter.setNewInstance(posts);
            adapter.notifyItemRangeInserted(0, posts.size());
            swipeRefreshLayout.setRefreshing(false);
        } else {
            // Example: with 10 rows shown and 10 new posts, the insert notification covers indices
            // 10 to 19.
            int size = adapter.getData().size();
            adapter.getData().addAll((Collection) posts);
            adapter.notifyItemRangeInserted(size, posts.size());
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        // Refresh starts over from page 0 and marks the next showContents call as a replacement.
        loadType = "refresh";
        page = 0;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (!"DEMO".equals(mode))
                    presenter.fetchTaskDiscoveries(type, page, pageSize, mode);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_theme_history;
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

    private int type;

    /**
     * Values go both into fields and into the arguments Bundle, which the system keeps when it
     * recreates the fragment; at least one mode must be passed, since only mode[0] is read and a
     * call with no mode throws.
     */
    public static ThemeHistoryFragment newInstance(int type, String... mode) {
        ThemeHistoryFragment fragment = new ThemeHistoryFragment();
        fragment.mode = mode[0];
        fragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("mode", mode[0]);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View v) {
        // Arguments overwrite the fields, so a fragment the system recreated without newInstance
        // still gets its type and mode.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            mode = getArguments().getString("mode");
        }
        // Order matters: detachView creates the adapter that initComponent then configures.
        initSwipeRefresh();
        detachView();
        initComponent();
        if (!"DEMO".equals(mode))
            presenter.fetchTaskDiscoveries(type, page, pageSize, mode);
    }

    /**
     * Bottom sheet for the viewer's own post; bindUserMoreViews wires its views once the sheet's
     * layout is inflated.
     */
    private void showUserMoreDialog(String id) {
        userMoreDialog = BottomDialog.create(getActivity().getSupportFragmentManager())
                .setViewListener(view -> bindUserMoreViews(view, id))
                .setLayoutRes(R.layout.layout_detail_user_more)
                .setDimAmount(0.5f)
                .setCancelOutside(true)
                .setTag("BottomPayDialog");
        userMoreDialog.show();
    }

    private void showMoreDialog(int userId, String name) {
        moreDialog = BottomDialog.create(getActivity().getSupportFragmentManager())
                .setViewListener(view -> bindMoreViews(view, userId, name))
                .setLayoutRes(R.layout.layout_detail_more)
                .setDimAmount(0.5f)
                .setCancelOutside(true)
                .setTag("BottomPayDialog");
        moreDialog.show();
    }

    /**
     * Delete asks the presenter to close the activity with this id and dismisses the sheet; the
     * row itself is not removed here.
     */
    private void bindUserMoreViews(View v, String id) {
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        LinearLayout rlShanchu = v.findViewById(R.id.rl_shanchu);
        rlShanchu.setOnClickListener(view -> {
            presenter.closeActivity(id);
            userMoreDialog.dismiss();
        });
        tvCancel.setOnClickListener(view -> userMoreDialog.dismiss());
    }

    /**
     * Both flower rows are hidden, leaving only report, which opens ReportActivity with the
     * poster's id and name, and cancel.
     */
    private void bindMoreViews(View v, int userId, String name) {
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        LinearLayout rlAddFlower = v.findViewById(R.id.rl_add_flower);
        LinearLayout rlCancelFlower = v.findViewById(R.id.rl_cancel_flower);
        LinearLayout rlJubao = v.findViewById(R.id.rl_jubao);
        rlAddFlower.setVisibility(View.GONE);
        rlCancelFlower.setVisibility(View.GONE);
        rlJubao.setOnClickListener(view -> {
            IntentUtil.startActivity(ReportActivity.class, new Intent()
                    .putExtra("buddyId", userId)
                    .putExtra("name", name));
            moreDialog.dismiss();
        });
        tvCancel.setOnClickListener(view -> moreDialog.dismiss());
    }

    /**
     * Marks the saved row as liked, adds one to its count and redraws only that row.
     */
    @Override
    public void hideLoading6() {
        adapter.getData().get(position).setAlreadyThumpsup(true);
        adapter.getData().get(position)
                .setTotalThumbsup(adapter.getData().get(position).getTotalThumbsup() + 1);
        adapter.notifyItemChanged(position);
    }

    /**
     * Reverses hideLoading6 on the saved row: it clears the liked flag and subtracts one from the
     * count.
     */
    @Override
    public void showRefreshComplete() {
        adapter.getData().get(position).setAlreadyThumpsup(false);
        adapter.getData().get(position)
                .setTotalThumbsup(adapter.getData().get(position).getTotalThumbsup() - 1);
        adapter.notifyItemChanged(position);
    }

    /**
     * Drops the saved row and rebinds the whole list, so the indices of later rows shift down by
     * one.
     */
    @Override
    public void showEmpty() {
        adapter.getData().remove(position);
        adapter.notifyDataSetChanged();
    }
}
