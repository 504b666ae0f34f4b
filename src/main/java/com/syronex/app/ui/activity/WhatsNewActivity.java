/*
 * Shows a paged, two-column staggered feed of Discovery.ContentBean posts and lets the user open,
 * like, invest in, report or delete them. initView builds the list and asks DiscoveryPresenter5
 * for page 0. Pull-to-refresh resets the page to 0 and load-more advances it, and both record
 * loadState so that showDiscoveries knows whether to replace the list or append to it. Taps on
 * item buttons store the row index in clickedPosition before calling the presenter, and the
 * callbacks showError, showEmptyView, showLoading4 and hideLoading4 then patch the row at that
 * index, which is always the row tapped most recently.
 */
package com.syronex.app.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.model.Discovery;
import com.syronex.app.adapter.DiscoveryAdapter2;
import com.syronex.app.contract.DiscoveryListContract2;
import com.syronex.app.presenter.DiscoveryPresenter5;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.BottomDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class WhatsNewActivity extends BaseActivity<DiscoveryPresenter5> implements DiscoveryListContract2.View2, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout swipeRefreshLayout;

  private DiscoveryAdapter2 adapter;
  private BottomDialog userMoreDialog;
  private BottomDialog moreDialog;

  /**
   * Zero-based page index sent to the presenter along with pageSize. The lambdas posted in
   * onLoadMore and onRefresh read this field when they run, not at the moment they are posted.
   */
  private int page = 0;
  private int pageSize = 10;
  /**
   * Holds either "refresh" or "loading"; showDiscoveries uses it to decide whether a result
   * replaces the list or is appended.
   */
  private String loadState = "refresh";//加载状态 默认刷新

  /**
   * The adapter's first backing list; an empty refresh result puts the adapter back on this list.
   */
  private List<Discovery.ContentBean> contents = new ArrayList<>();
  /**
   * Index of the row whose menu, join or like control was tapped last. The presenter callbacks
   * below read and modify the item at this index.
   */
  private int clickedPosition = 0;

  /**
   * Inflated without a parent; the adapter shows it whenever the list has no items.
   */
  private View createEmptyView() {
    View inflate = LayoutInflater.from(this).inflate(R.layout.layout_list_no_detail, null);
    return inflate;
  }

  @Override
  protected void frontCreate() {

  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_whats_new;
  }

  @Override
  protected void frontContentView() {

  }

  @Override
  protected void initInjector() {
    mActivityComponent.inject(this);
  }

  /**
   * Order matters here: setupListeners registers on the adapter that setupRecyclerView creates, so
   * it must run after it, and the first fetch is sent only once the list can receive the results.
   */
  @Override
  protected void initView() {
    SystemUtil.setSystemHeightColor(this, R.color.color_EFEFEF);
    setupSwipeRefresh();
    setupRecyclerView();
    setupListeners();
    mPresenter.fetchFreshDiscoveries(page, pageSize);
  }

  private void setupSwipeRefresh() {
    // Without an item animator, notifyItemChanged redraws a liked or joined row directly instead
    // of cross-fading it.
    recyclerView.setItemAnimator(null);
    swipeRefreshLayout.setOnRefreshListener(this);
    swipeRefreshLayout.setColorSchemeResources(
        R.color.refresh_01,
        R.color.refresh_02,
        R.color.refresh_01,
        R.color.refresh_02);
  }

  private void setupRecyclerView() {
    //交错网格布局
    final StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    // With gap handling turned off, the grid does not move items to close holes on its own; the
    // idle scroll listener in setupListeners redoes the span assignment instead.
    staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
    recyclerView.setHasFixedSize(true);
    //给RecyclerView添加布局
    recyclerView.setLayoutManager(staggeredGridLayoutManager);
    adapter = new DiscoveryAdapter2(R.layout.layout_discovery_item, contents);
    adapter.getLoadMoreModule().setOnLoadMoreListener(this);
    adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    adapter.setEmptyView(createEmptyView());
    recyclerView.setAdapter(adapter);
  }


  /**
   * Example: after the first page has loaded, page goes from 0 to 1 and fetchFreshDiscoveries(1,
   * 10) is requested. Posting to the RecyclerView defers the call until the current callback has
   * returned.
   */
  @Override
  public void onLoadMore() {
    loadState = "loading";
    page++;
    recyclerView.post(() -> mPresenter.fetchFreshDiscoveries(page, pageSize));
  }

  /**
   * Resets to page 0 and marks the coming result as a replacement for the whole list.
   */
  @Override
  public void onRefresh() {
    loadState = "refresh";
    page = 0;
    recyclerView.post(() -> mPresenter.fetchFreshDiscoveries(page, pageSize));
  }

  private void setupListeners() {
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // When scrolling stops, span assignments are discarded so that items are laid out into the
        // columns again, and item decorations are then recomputed.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
          ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).invalidateSpanAssignments();
          recyclerView.invalidateItemDecorations();
        }
      }
    });

    // Tapping a card opens CommentActivity for that post's activityId.
    adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
      //条目跳转
      IntentUtil.startActivity(CommentActivity.class, new Intent().putExtra("activityId", adapter.getData().get(position).getActivityId()));
    });
    adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
      switch (view.getId()) {
        case R.id.iv_menu://点击更多按钮
          clickedPosition = position;
          int userId = (adapter.getData().get(position).getUserId());
          // The poster's numeric id is compared as text with the saved "userId" preference. For
          // example, 42 and a stored "42" match, so the own-post menu opens. If nothing is stored,
          // the default is an empty string, no id matches it, and the other-user menu is shown.
          if (String.valueOf(userId).equals("" + SpUtils.getParam(WhatsNewActivity.this, "userId", ""))) {
            showUserMoreDialog("" + adapter.getData().get(position).getActivityId());
          } else {
            showMoreDialog(userId, adapter.getData().get(position).getNickname());
          }
          break;
        // The avatar opens MyZoneActivity when the post belongs to the current user, and otherwise
        // opens UserZoneActivity for the poster's id.
        case R.id.iv_user:
          int id = adapter.getData().get(position).getUserId();
          if (String.valueOf(id).equals("" + SpUtils.getParam(WhatsNewActivity.this, "userId", ""))) {
            IntentUtil.startActivity(MyZoneActivity.class);
          } else {
            //别人的个人中心
            IntentUtil.startActivity(UserZoneActivity.class, new Intent().putExtra("userId", id));
          }
          break;
        case R.id.iv_like:
        case R.id.tv_like_num:
          // A user's own posts cannot be invested in; the snackbar is shown and the break leaves
          // the switch.
          if (String.valueOf(adapter.getData().get(position).getUserId()).equals("" + SpUtils.getParam(WhatsNewActivity.this, "userId", ""))) {
            SnackBarUtil.showSnackBar(view, "不能投资自己的动态");
            break;
          }
          IntentUtil.startActivity(InvestmentActivity.class, new Intent().putExtra("userImage", adapter.getData().get(position).getImagePath()).putExtra("nickName", adapter.getData().get(position).getNickname()).putExtra("activityId", adapter.getData().get(position).getActivityId()));
          overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
          // Saves the "dismissDiscoveryTip" preference and then redraws every row.
          SpUtils.setParam(WhatsNewActivity.this, "dismissDiscoveryTip", "dismiss");
          adapter.notifyDataSetChanged();
          break;
        case R.id.ll_club:
          Integer id1 = adapter.getData().get(position).getClubId();
          // A null club id, a club id of zero or less, and a dismissed club all produce the same
          // message; only a club that is still active opens ClubDetailActivity.
          if (null != id1 && id1 > 0) {
            if (adapter.getData().get(position).isClubDismissed()) {
              SnackBarUtil.showSnackBar(view, "俱乐部已解散");
            } else {
              IntentUtil.startActivity(ClubDetailActivity.class, new Intent().putExtra("clubId", id1));
            }
          } else {
            SnackBarUtil.showSnackBar(view, "俱乐部已解散");
          }
          break;
        case R.id.iv_add_club:
          //加入这个俱乐部
          clickedPosition = position;
          // clickedPosition is set first so that a later presenter callback such as showError can
          // find this row.
          mPresenter.joinClub(adapter.getData().get(position).getClubId());
          break;
        case R.id.ll_theme:
          IntentUtil.startActivity(ClubThemeHistoryDetailActivity.class, new Intent().putExtra("taskId", adapter.getData().get(position).getTaskId()).putExtra("ownerId", adapter.getData().get(position).getOwnerId()));
          break;
        case R.id.rl_like:
          //点赞
          clickedPosition = position;
          // The row's current like flag chooses the call: an already-liked post is un-liked, and
          // any other post is liked.
          if (adapter.getData().get(position).getAlreadyThumpsup()) {
            mPresenter.cancelThumbsUp(adapter.getData().get(position).getActivityId());
          } else {
            mPresenter.thumbsUp(adapter.getData().get(position).getActivityId());
          }
          break;
        default:
          break;
      }
    });
  }

  /**
   * 自己的动态 更多
   */
  private void showUserMoreDialog(String activityId) {
    // The dialog is kept in a field so that the click handlers in bindUserMoreView can dismiss it;
    // each call replaces the previous one.
    userMoreDialog = BottomDialog.create(getSupportFragmentManager())
        .setViewListener(view -> bindUserMoreView(view, activityId))
        .setLayoutRes(R.layout.layout_detail_user_more)
        .setDimAmount(0.5f)
        .setCancelOutside(true)
        .setTag("BottomPayDialog");
    userMoreDialog.show();
  }

  /**
   * There are four cases, set by the result and loadState. An empty refresh puts the adapter back
   * on contents and stops the spinner. An empty load-more calls loadMoreEnd. A non-empty refresh
   * replaces the data with this list. A non-empty load-more appends it and calls loadMoreComplete
   * so the next load-more can fire. A null list is treated as empty.
   */
  @Override
  public void showDiscoveries(List<Discovery.ContentBean> discoveries) {
    if (discoveries == null || discoveries.size() == 0) {
      if ("refresh".equals(loadState)) {//刷新状态
        adapter.setNewInstance(contents);
        adapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(false);
      } else {//上啦加载状态
        adapter.getLoadMoreModule().loadMoreEnd();
      }
    } else {
      if ("refresh".equals(loadState)) {
        adapter.setNewInstance(discoveries);
        adapter.notifyItemRangeInserted(0, discoveries.size());
        swipeRefreshLayout.setRefreshing(false);
      } else {
        int startPosition = adapter.getData().size();//获取刷新之前的数据长度
        adapter.addData((Collection) discoveries);
        adapter.getLoadMoreModule().loadMoreComplete();
      }
    }
  }

  /**
   * Left empty; the refresh spinner and the load-more state are reset in showDiscoveries instead.
   */
  @Override
  public void finishRefresh() {

  }

  @Override
  public void finishLoadMore() {

  }

  /**
   * Despite its name, this marks the row at clickedPosition as having joined its club and redraws
   * only that row.
   */
  @Override
  public void showError() {
    adapter.getData().get(clickedPosition).setClubJoined(true);
    adapter.notifyItemChanged(clickedPosition);
  }

  /**
   * Removes the row at clickedPosition, the one tapped last, and redraws the whole list so that
   * later positions shift up.
   */
  @Override
  public void showEmptyView() {
    adapter.getData().remove(clickedPosition);
    adapter.notifyDataSetChanged();
  }

  /**
   * 展示更多弹窗
   */
  private void showMoreDialog(int userId, String nickName) {
    moreDialog = BottomDialog.create(getSupportFragmentManager())
        .setViewListener(view -> bindMoreView(view, userId, nickName))
        .setLayoutRes(R.layout.layout_detail_more)
        .setDimAmount(0.5f)
        .setCancelOutside(true)
        .setTag("BottomPayDialog");
    moreDialog.show();
  }

  /**
   * The delete row asks the presenter to close the given post and then dismisses the dialog;
   * cancel only dismisses it.
   */
  private void bindUserMoreView(View view, String activityId) {
    TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
    LinearLayout rlShanchu = (LinearLayout) view.findViewById(R.id.rl_shanchu);
    rlShanchu.setOnClickListener(v -> {
      mPresenter.closeActivity(activityId);
      userMoreDialog.dismiss();
    });
    tvCancel.setOnClickListener(v -> {
      userMoreDialog.dismiss();
    });
  }

  /**
   * 查看更多弹窗
   */
  private void bindMoreView(View view, int userId, String nickName) {
    TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
    LinearLayout rlAddFlower = (LinearLayout) view.findViewById(R.id.rl_add_flower);
    LinearLayout rlCancelFlower = (LinearLayout) view.findViewById(R.id.rl_cancel_flower);
    LinearLayout rlJubao = (LinearLayout) view.findViewById(R.id.rl_jubao);

    // Both flower rows are hidden, which leaves report and cancel as the only actions.
    rlAddFlower.setVisibility(View.GONE);
    rlCancelFlower.setVisibility(View.GONE);
    rlJubao.setOnClickListener(v -> {
      IntentUtil.startActivity(ReportActivity.class, new Intent().putExtra("buddyId", userId).putExtra("name", nickName));
      moreDialog.dismiss();
    });
    tvCancel.setOnClickListener(v -> {
      moreDialog.dismiss();
    });
  }

  /**
   * Despite its name, this undoes a like on the row at clickedPosition: the flag is cleared and
   * the count drops by one, for example from 5 to 4.
   */
  @Override
  public void showLoading4() {
    adapter.getData().get(clickedPosition).setAlreadyThumpsup(false);
    adapter.getData().get(clickedPosition).setTotalThumbsup(adapter.getData().get(clickedPosition).getTotalThumbsup() - 1);
    adapter.notifyItemChanged(clickedPosition);
  }

  /**
   * Applies a like to the row at clickedPosition: the flag is set and the count rises by one, for
   * example from 4 to 5.
   */
  @Override
  public void hideLoading4() {
    adapter.getData().get(clickedPosition).setAlreadyThumpsup(true);
    adapter.getData().get(clickedPosition).setTotalThumbsup(adapter.getData().get(clickedPosition).getTotalThumbsup() + 1);
    adapter.notifyItemChanged(clickedPosition);
  }

  /**
   * Bound to both iv_back and iv_add, but only iv_back has a branch, which finishes the current
   * activity through AppManager.
   */
  @OnClick({R.id.iv_back, R.id.iv_add})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        AppManager.getAppManager().finishActivity();
        break;
      default:
        break;
    }
  }

}
