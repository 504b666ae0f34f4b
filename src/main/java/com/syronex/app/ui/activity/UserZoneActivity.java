/*
 * Shows one user's profile page, with a header holding their info and follow buttons above a
 * two-column staggered grid of their posts that pages in by pull-to-refresh and load-more. The
 * injected presenter is called from initView, onRefresh, onLoadMore and the click handlers, and
 * answers through the View2 callbacks such as showUserInfo, showUserList and the like, join and
 * delete callbacks. Two fields carry state between a request and its callback: loadType tells
 * showUserList whether to replace or append, and currentPosition tells the per-row callbacks which
 * row to change. initView must set up the adapter before the listeners, because the listeners
 * attach to it, and must read userId before the first fetch.
 */
package com.syronex.app.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.model.Discovery;
import com.syronex.app.model.UserInfo;
import com.syronex.app.adapter.DiscoveryAdapter2;
import com.syronex.app.contract.DiscoveryUserContract;
import com.syronex.app.presenter.DiscoveryPresenter3;
import com.syronex.app.ui.activity.chat.ChatActivity;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.widget.BottomDialog;
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Acts as the presenter's view, the adapter's load-more listener and the swipe layout's refresh
 * listener, so all three feed into the same paging fields.
 */
public class UserZoneActivity extends BaseActivity<DiscoveryPresenter3> implements DiscoveryUserContract.View2, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.iv_home_bg)
    ImageView ivHomeBg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_nick)
    CustomTextView tvNick;
    @BindView(R.id.tv_type)
    CustomTextView tvType;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_syronex_num)
    CustomTextView tvSyronexNum;
    @BindView(R.id.tv_me_attention)
    CustomTextView tvMeAttention;
    @BindView(R.id.tv_attention_me)
    CustomTextView tvAttentionMe;
    @BindView(R.id.ll_attention)
    LinearLayout llAttention;
    @BindView(R.id.iv_big_user)
    CircleImageView ivBigUser;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.iv_attention_ing)
    ImageView ivAttentionIng;
    @BindView(R.id.rl_include)
    RelativeLayout rlInclude;

    /**
     * Index into the adapter data, stored by the rl_like, iv_menu and iv_add_club taps and read by
     * showClubDk, showEmptyView, showLoading3 and hideLoading3; each callback acts on whichever
     * index was stored last.
     */
    private int currentPosition = 0;
    private DiscoveryAdapter2 adapter;
    /**
     * The list the adapter is created with; an empty refresh result puts this list back into the
     * adapter.
     */
    private List<Discovery.ContentBean> contentList = new ArrayList<>();
    /**
     * Zero-based page index: refresh and the rl_include tap reset it to 0, and load-more
     * increments it before fetching, so after two load-mores it is 2.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Either "refresh" or "loading"; showUserList only tests for "refresh", so any other value
     * takes the append path.
     */
    private String loadType = "refresh";
    private int userId;
    private BottomDialog reportDialog;
    private BottomDialog deleteDialog;
    /**
     * Set only by showUserInfo and used as the chat title, so it is null until user info has
     * arrived.
     */
    private String nickname;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_zone;
    }

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    public void onLoadMore() {
        // Switch to append mode and advance the page before posting, so the fetch asks for the
        // next page; posting defers the presenter call until the RecyclerView's current pass has
        // finished.
        loadType = "loading";
        this.page++;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.fetchUserDiscoveries(userId, page, pageSize);
            }
        });
    }

    private View createEmptyView() {
        // Inflated without a parent; the adapter shows this view while it has no data.
        return LayoutInflater.from(this).inflate(R.layout.layout_user_zone_no_detail, null);
    }

    @Override
    public void onRefresh() {
        // Back to page 0 in replace mode, so the result swaps out the whole list instead of being
        // appended.
        loadType = "refresh";
        this.page = 0;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.fetchUserDiscoveries(userId, page, pageSize);
            }
        });

    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    private void hideHeader() {
        rlInclude.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        //初始化刷新
        initRefreshLayout();
        //初始化适配器
        initAdapter();
        //初始化监听器
        initListeners();
        // Falls back to 1 when the extra is missing; both requests below use it.
        userId = getIntent().getIntExtra("userId", 1);
        //获取用户信息
        mPresenter.loadUserPage(userId);
        // Uses page 0 with the default "refresh" mode, so the first result replaces the adapter
        // data.
        mPresenter.fetchUserDiscoveries(userId, page, pageSize);
    }

    private void initAdapter() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // 0 is GAP_HANDLING_NONE, so the layout manager does not move items between columns on its
        // own; the scroll listener below does that work instead.
        layoutManager.setGapStrategy(0);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DiscoveryAdapter2(R.layout.layout_discovery_item, contentList);
        // Calls back into onLoadMore when the user scrolls near the end of the list.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.setEmptyView(createEmptyView());
        recyclerView.setAdapter(adapter);
    }

    private void initListeners() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Once scrolling stops, recompute the column for each item and redraw the
                // decorations, so the gaps that items of different heights leave are closed while
                // the grid is at rest.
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
                // UserZoneActivity.this.adapter is needed because the listener's own adapter
                // parameter shadows the field; the tapped post's activityId goes to
                // CommentActivity.
                IntentUtil.startActivity(CommentActivity.class, new Intent().putExtra("activityId", UserZoneActivity.this.adapter.getData().get(position).getActivityId()));
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_like:
                    case R.id.tv_like_num:
                        // The post author's id as a string is compared with the stored login
                        // userId, which is turned into a string by adding ""; on the user's own
                        // post only a snackbar shows, and on anyone else's post InvestmentActivity
                        // opens.
                        if (String.valueOf(UserZoneActivity.this.adapter.getData().get(position).getUserId()).equals(SpUtils.getParam(UserZoneActivity.this, "userId", "") + "")) {
                            SnackBarUtil.showSnackBar(view, "不能投资自己的动态");
                        } else {
                            IntentUtil.startActivity(InvestmentActivity.class, new Intent().putExtra("userImage", UserZoneActivity.this.adapter.getData().get(position).getImagePath())
                                    .putExtra("nickName", UserZoneActivity.this.adapter.getData().get(position).getNickname()).putExtra("activityId", UserZoneActivity.this.adapter.getData().get(position).getActivityId()));
                            overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                            // Stores the tip flag, then rebinds every row.
                            SpUtils.setParam(UserZoneActivity.this, "dismissDiscoveryTip", "dismiss");
                            UserZoneActivity.this.adapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.rl_like:
                        // Store the row first so the later thumbs callback updates it; the current
                        // alreadyThumpsup flag picks whether to like or unlike.
                        currentPosition = position;
                        if (UserZoneActivity.this.adapter.getData().get(position).getAlreadyThumpsup()) {
                            mPresenter.cancelThumbsUp(UserZoneActivity.this.adapter.getData().get(position).getActivityId());
                        } else {
                            mPresenter.thumbsUp(UserZoneActivity.this.adapter.getData().get(position).getActivityId());
                        }
                        break;
                    case R.id.iv_menu:
                        currentPosition = position;
                        // This local userId (the post author) shadows the profile field; the
                        // user's own post gets the delete dialog and anyone else's post gets the
                        // report dialog.
                        int userId = UserZoneActivity.this.adapter.getData().get(position).getUserId();
                        if (String.valueOf(userId).equals(SpUtils.getParam(UserZoneActivity.this, "userId", "") + "")) {
                            UserZoneActivity.this.showDeleteDialog(UserZoneActivity.this.adapter.getData().get(position).getActivityId() + "");
                        } else {
                            UserZoneActivity.this.showReportDialog(userId, UserZoneActivity.this.adapter.getData().get(position).getNickname());
                        }
                        break;
                    case R.id.ll_club:
                        // Only for other users' posts, and only when clubId is non-null and above
                        // zero, for example 0 opens nothing.
                        if (!String.valueOf(UserZoneActivity.this.adapter.getData().get(position).getUserId()).equals(SpUtils.getParam(UserZoneActivity.this, "userId", "") + "")) {
                            Integer clubId = UserZoneActivity.this.adapter.getData().get(position).getClubId();
                            if (null != clubId && clubId > 0) {
                                IntentUtil.startActivity(ClubDetailActivity.class, new Intent().putExtra("clubId", clubId));
                            }
                        }
                        break;
                    case R.id.iv_add_club:
                        currentPosition = position;
                        // showClubDk later marks the row stored in currentPosition as joined.
                        mPresenter.joinClub(UserZoneActivity.this.adapter.getData().get(position).getClubId());
                        break;
                }
            }
        });
    }

    private void initRefreshLayout() {
        // With no item animator, the notifyItemChanged calls below redraw rows in place without
        // change animations.
        recyclerView.setItemAnimator(null);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_01, R.color.refresh_02, R.color.refresh_01, R.color.refresh_02);
    }

    @OnClick({R.id.rl_include, R.id.iv_attention, R.id.iv_attention_ing, R.id.iv_back, R.id.iv_chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_include:
                // Tapping rl_include reloads both the profile and page 0 in replace mode, just
                // like a pull-to-refresh.
                loadType = "refresh";
                this.page = 0;
                mPresenter.loadUserPage(userId);
                mPresenter.fetchUserDiscoveries(userId, 0, pageSize);
                break;
            case R.id.iv_chat:
                Intent intent = new Intent();
                // The chat target is the profile user's id as a string; the title stays null if
                // user info never arrived.
                intent.putExtra("conv_title", nickname);
                intent.putExtra("targetId", String.valueOf(userId));
                intent.putExtra("targetAppKey", "YOUR_JMESSAGE_APP_KEY");
                intent.setClass(UserZoneActivity.this, ChatActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_attention:
                mPresenter.followBuddy(this.userId);
                break;
            case R.id.iv_attention_ing:
                mPresenter.unfollowBuddy(this.userId);
                break;
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
        }
    }

    private void showDeleteDialog(String activityId) {
        // The view listener wires the dialog's buttons once its layout is inflated; both dialogs
        // use the same tag.
        deleteDialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(view -> initDeleteDialog(view, activityId))
                .setLayoutRes(R.layout.layout_detail_user_more)
                .setDimAmount(0.5f)            //调暗后的透明度      范围0~1
                .setCancelOutside(true)
                .setTag("BottomPayDialog");
        deleteDialog.show();
    }

    @Override
    public void showFollowed() {

    }

    @Override
    public void showUnfollowed() {

    }

    @Override
    public void showClubDk() {
        // Marks the stored row's club as joined and redraws just that row.
        adapter.getData().get(currentPosition).setClubJoined(true);
        adapter.notifyItemChanged(currentPosition);
    }

    @Override
    public void showEmptyView() {
        // Drops the row at currentPosition and rebinds the whole list.
        this.adapter.getData().remove(currentPosition);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void finishRefresh() {
        // Shows the follow button and hides the following button, the reverse of finishLoadMore.
        ivAttention.setVisibility(View.VISIBLE);
        ivAttentionIng.setVisibility(View.GONE);
    }

    @Override
    public void showNoMore() {
        // Reveals rl_include, whose tap reloads everything; showUserInfo hides it again.
        rlInclude.setVisibility(View.VISIBLE);
    }

    private void showReportDialog(int userId, String nickname) {
        reportDialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(view -> initReportDialog(view, userId, nickname))
                .setLayoutRes(R.layout.layout_detail_more)
                .setDimAmount(0.5f)            //调暗后的透明度      范围0~1
                .setCancelOutside(true)
                .setTag("BottomPayDialog");
        reportDialog.show();
    }

    @Override
    public void showUserList(List<Discovery.ContentBean> contentList) {
        // Four cases: an empty refresh reinstalls the original list and stops the spinner; an
        // empty load-more calls loadMoreEnd; a non-empty refresh replaces the data; a non-empty
        // load-more appends it. For example, with pageSize 10, a page of 4 items is appended and
        // completed, and only a later empty page ends loading.
        if (null == contentList || contentList.size() == 0) {
            if ("refresh".equals(loadType)) {
                adapter.setNewInstance(this.contentList);
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            }else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            if ("refresh".equals(loadType)) {
                // The parameter shadows the field, so the adapter now holds the list that was
                // passed in, not this.contentList.
                adapter.setNewInstance(contentList);
                adapter.notifyItemRangeInserted(0, contentList.size());
                swipeRefreshLayout.setRefreshing(false);
            } else {
                int size = this.adapter.getData().size();
                adapter.addData((Collection<Discovery.ContentBean>) contentList);
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }

    }

    private void initReportDialog(View view, int userId, String nickname) {
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        LinearLayout rlAddFlower = view.findViewById(R.id.rl_add_flower);
        LinearLayout rlCancelFlower = view.findViewById(R.id.rl_cancel_flower);
        LinearLayout rlJubao = view.findViewById(R.id.rl_jubao);
        // Hides both flower rows, which leaves only the report and cancel actions.
        rlAddFlower.setVisibility(View.GONE);
        rlCancelFlower.setVisibility(View.GONE);
        rlJubao.setOnClickListener(v -> {
            // Opens the report screen for the post author, then closes the dialog.
            IntentUtil.startActivity(ReportActivity.class, new Intent().putExtra("buddyId", userId).putExtra("name", nickname));
            reportDialog.dismiss();
        });

        tvCancel.setOnClickListener(v -> {
            reportDialog.dismiss();
        });
    }

    private void initDeleteDialog(View view, String activityId) {
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        LinearLayout rlShanchu = view.findViewById(R.id.rl_shanchu);
        rlShanchu.setOnClickListener(v -> {
            // Asks the presenter to close the post by its id string, then closes the dialog.
            mPresenter.closeActivity(activityId);
            deleteDialog.dismiss();
        });

        tvCancel.setOnClickListener(v -> {
            deleteDialog.dismiss();
        });
    }


    @Override
    public void finishLoadMore() {
        // Shows the following state by hiding the follow button.
        ivAttention.setVisibility(View.GONE);
        ivAttentionIng.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // Hides rl_include as soon as profile data arrives.
        hideHeader();
        GlideUtil.setImage(this, ivHomeBg, userInfo.getBackgroundImage());
        GlideUtil.setUserCircularImage(this, ivBigUser, userInfo.getImagePath());
        nickname = userInfo.getNickname();
        tvNick.setText(nickname);
        tvType.setText(userInfo.getOccupation());
        tvInfo.setText(userInfo.getIntroduction());
        // Adding "" makes each value a String, so setText does not take a number as a resource id.
        tvSyronexNum.setText(userInfo.getStarAccountBalanceLabel() + "");
        tvAttentionMe.setText(userInfo.getFollowerCount() + "");
        tvMeAttention.setText(userInfo.getFollowingCount() + "");
        tvSyronexNum.setText(userInfo.getStarAccountBalanceLabel() + "");
        // The follow state decides which of the two buttons is visible.
        if (userInfo.isFollowing()) {
            ivAttention.setVisibility(View.GONE);
            ivAttentionIng.setVisibility(View.VISIBLE);
        } else {
            ivAttention.setVisibility(View.VISIBLE);
            ivAttentionIng.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading3() {
        // Undoes the stored row's like, for example a count of 5 becomes 4, and redraws the row.
        adapter.getData().get(currentPosition).setAlreadyThumpsup(false);
        adapter.getData().get(currentPosition).setTotalThumbsup(adapter.getData().get(currentPosition).getTotalThumbsup() - 1);
        adapter.notifyItemChanged(currentPosition);
    }

    @Override
    public void hideLoading3() {
        // Marks the stored row as liked and adds one to its count, for example 5 becomes 6.
        adapter.getData().get(currentPosition).setAlreadyThumpsup(true);
        adapter.getData().get(currentPosition).setTotalThumbsup(adapter.getData().get(currentPosition).getTotalThumbsup() + 1);
        adapter.notifyItemChanged(currentPosition);
    }
}
