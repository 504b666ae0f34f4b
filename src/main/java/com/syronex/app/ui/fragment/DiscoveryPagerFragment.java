/*
 * Shows one category's feed as a two-column staggered grid with pull-to-refresh and paged loading.
 * initView wires refresh, the adapter and the listeners, then asks the presenter for page 0 of the
 * categoryId set by newInstance; results come back through showFeedList. loadState and pageIndex
 * are set on the request side by onRefresh and onLoadMoreRequested. showFeedList later reads
 * loadState to decide whether a response starts the list over or is appended to it. Taps on items
 * and their child views open comment, investment, profile, theme or club screens, using the entry
 * at that index in the adapter's current data.
 */
package com.syronex.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.syronex.app.R;
import com.syronex.app.adapter.DiscoveryAdapter2;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.contract.DiscoveryFeedContract;
import com.syronex.app.model.Discoveract;
import com.syronex.app.model.Discovery;
import com.syronex.app.model.DiscoverySelect;
import com.syronex.app.model.MessageEvent;
import com.syronex.app.presenter.DiscoveryPresenter6;
import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.ui.activity.ClubThemeHistoryDetailActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscoveryPagerFragment extends BaseFragment<DiscoveryPresenter6>
    implements DiscoveryFeedContract.View, OnLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.rl_include)
  RelativeLayout rlInclude;
  private List<Discovery.ContentBean> contents = new ArrayList<>();
  private DiscoveryAdapter2 contentAdapter;
  private BottomDialog detailDialog;
  private BottomDialog userDialog;
  private List<DiscoverySelect> selectList;
  private BottomDialog filterDialog;
  /**
   * Starts as LATEST, the type of the first sort option built in initSelectData.
   */
  private String sortType = "LATEST";
  /**
   * Set by newInstance and kept in the arguments, and sent with every feed request made by this
   * fragment.
   */
  private int categoryId;
  /**
   * Zero-based page number: reset to 0 on refresh and incremented before each load-more request,
   * so the first load-more asks for page 1.
   */
  private int pageIndex = 0;
  private int pageSize = 10;
  /**
   * Holds refresh or loading; showFeedList and showDeleteSuccess compare it with refresh to choose
   * their branch.
   */
  private String loadState = "refresh";
  private int position = 0;
  private int anchorPosition = 0;

  private View attachView() {
    return LayoutInflater.from(getActivity()).inflate(R.layout.layout_list_no_detail, null);
  }

  private View detachView() {
    return LayoutInflater.from(getActivity()).inflate(R.layout.layout_discovery_pager_header, null);
  }

  /**
   * Shows the list and hides rl_include; showFeedList calls this on every response, which undoes
   * the swap that showDeleteSuccess makes.
   */
  private void initComponent() {
    recyclerView.setVisibility(View.VISIBLE);
    rlInclude.setVisibility(View.GONE);
  }

  private void initAdapter() {
    initSelectData();
    // Two columns. With GAP_HANDLING_NONE the manager does not move items to fill gaps by itself,
    // which is why the scroll listener rebalances spans once scrolling stops.
    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
        StaggeredGridLayoutManager.VERTICAL);
    layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
    // The RecyclerView's own size does not depend on its contents, so adapter changes do not force
    // a relayout of the list's parent.
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(layoutManager);
    // The adapter is created around the contents field list, and each item is inflated from
    // layout_discovery_item.
    contentAdapter = new DiscoveryAdapter2(R.layout.layout_discovery_item, contents);
    // The adapter calls onLoadMoreRequested back when more rows are wanted.
    contentAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
    contentAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    contentAdapter.setEmptyView(attachView());
    contentAdapter.getLoadMoreModule().setEnableLoadMore(true);
    recyclerView.setAdapter(contentAdapter);
  }

  private void setListeners() {
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only when scrolling comes to rest are span assignments recomputed and decorations
        // redrawn, so cells of different heights line up again without work during the scroll.
        if (newState == RecyclerView.SCROLL_STATE_IDLE &&
            recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
          ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).invalidateSpanAssignments();
          recyclerView.invalidateItemDecorations();
        }
      }
    });
    contentAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The position passed in is an index into the adapter's data, so getData().get(position)
        // is the tapped feed item.
        IntentUtil.startActivity(CommentActivity.class, new Intent()
            .putExtra("activityId", contentAdapter.getData().get(position).getActivityId()));
      }
    });

    contentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int userId = 0;
        DiscoveryPagerFragment.this.position = position + 1;
        switch (view.getId()) {
          case R.id.iv_like:
          case R.id.tv_like_num:
            // Both ids are compared as strings because the saved userId preference comes back as
            // an Object. When the post is the viewer's own, a snackbar is shown and no investment
            // screen opens.
            if ((contentAdapter.getData().get(position).getUserId() + "")
                .equals("" + SpUtils.getParam(getActivity(), "userId", ""))) {
              SnackBarUtil.showSnackBar(view, "不能投资自己的动态");
              return;
            }
            IntentUtil.startActivity(InvestmentActivity.class, new Intent()
                .putExtra("userImage", contentAdapter.getData().get(position).getImagePath())
                .putExtra("nickName", contentAdapter.getData().get(position).getNickname())
                .putExtra("activityId", contentAdapter.getData().get(position).getActivityId())
            );
            getActivity().overridePendingTransition(R.anim.from_bottom_to_top,
                R.anim.anim_silent);
            SpUtils.setParam(getActivity(), "dismissDiscoveryTip", "dismiss");
            contentAdapter.notifyDataSetChanged();
            break;
          case R.id.iv_user: //跳转到个人空间Activity
            userId = contentAdapter.getData().get(position).getUserId();
            // The viewer's own avatar opens MyZoneActivity instead, and the return skips the
            // UserZoneActivity launch below.
            if ((userId + "")
                .equals("" + SpUtils.getParam(getActivity(), "userId", ""))) {
              IntentUtil.startActivity(MyZoneActivity.class);
              return;
            }
            IntentUtil.startActivity(UserZoneActivity.class,
                new Intent().putExtra("userId", userId));
            break;
          case R.id.ll_theme: //跳转到主题详情Activity
            IntentUtil.startActivity(ClubThemeHistoryDetailActivity.class,
                new Intent().putExtra("taskId", contentAdapter.getData().get(position).getTaskId())
                    .putExtra("ownerId", contentAdapter.getData().get(position).getOwnerId()));
            break;
          case R.id.rl_like:
            if (contentAdapter.getData().get(position).getAlreadyThumpsup()) {
              presenter.cancelThumbsUp(contentAdapter.getData().get(position).getActivityId());
            } else {
              presenter.thumbsUp(contentAdapter.getData().get(position).getActivityId());
            }
            break;
          case R.id.iv_add_club:
            presenter.joinClub(contentAdapter.getData().get(position).getClubId());
            break;
          case R.id.iv_menu:
            userId = contentAdapter.getData().get(position).getUserId();
            if ((userId + "").equals("" + SpUtils.getParam(getActivity(), "userId", ""))) {
              showUserMoreDialog(contentAdapter.getData().get(position).getActivityId() + "");
            } else {
              showDetailMoreDialog(userId, contentAdapter.getData().get(position).getNickname());
            }
            break;
          case R.id.ll_club:
            // clubId is a boxed Integer, so a missing club can arrive as null. A null, zero or
            // negative id, and a club flagged as dismissed, all show the same snackbar instead of
            // opening ClubDetailActivity.
            Integer clubId = contentAdapter.getData().get(position).getClubId();
            if (clubId == null || clubId <= 0) {
              SnackBarUtil.showSnackBar(view, "俱乐部已解散");
              return;
            }
            if (contentAdapter.getData().get(position).isClubDismissed()) {
              SnackBarUtil.showSnackBar(view, "俱乐部已解散");
              return;
            }
            IntentUtil
                .startActivity(ClubDetailActivity.class, new Intent().putExtra("clubId",
                    clubId));

        }
      }
    });
  }

  private void initSwipeRefresh() {
    // With the item animator removed, notifyItemRangeInserted and notifyDataSetChanged update rows
    // at once, without insert or change animations.
    recyclerView.setItemAnimator(null);
    swipeRefreshLayout.setOnRefreshListener(this);
    swipeRefreshLayout.setColorSchemeResources(R.color.refresh_01,
        R.color.refresh_02,
        R.color.refresh_01,
        R.color.refresh_02
    );
  }

  /**
   * Builds the four sort options in display order, each with an icon pair and a type string. Only
   * the first, LATEST, is created with setUnSelect(true).
   */
  private void initSelectData() {
    selectList = new ArrayList<>();
    DiscoverySelect select = new DiscoverySelect();
    select.setIcon(R.mipmap.ic_discovery_select_un_new);
    select.setSelectIcon(R.mipmap.ic_discovery_select_new);
    select.setName("最新发布");
    select.setType("LATEST");
    select.setUnSelect(true);
    selectList.add(select);

    select = new DiscoverySelect();
    select.setIcon(R.mipmap.ic_discovery_select_un_touzi);
    select.setSelectIcon(R.mipmap.ic_discovery_select_touzi);
    select.setName("最近获得投资");
    select.setType("INVEST");
    select.setUnSelect(false);
    selectList.add(select);

    select = new DiscoverySelect();
    select.setIcon(R.mipmap.ic_discovery_select_un_hot);
    select.setSelectIcon(R.mipmap.ic_discovery_select_hot);
    select.setName("近期热门");
    select.setType("HOTTEST");
    select.setUnSelect(false);
    selectList.add(select);

    select = new DiscoverySelect();
    select.setIcon(R.mipmap.ic_discovery_select_un_top);
    select.setSelectIcon(R.mipmap.ic_discovery_select_top);
    select.setName("顶级内容");
    select.setType("TOP");
    select.setUnSelect(false);
    selectList.add(select);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_discovery_pager;
  }

  @Override
  protected void initInjector() {
    component.inject(this);
  }

  @Override
  public void showFeedList(List<Discovery.ContentBean> contents) {
    // Runs first on every response, so the list becomes visible again even after showDeleteSuccess
    // has swapped in rl_include.
    initComponent();
    // A null or empty page during a refresh still passes the contents field list to the adapter
    // and stops the spinner. During load-more it takes the other branch without adding any rows.
    if (contents == null || contents.size() == 0) {
      if ("refresh".equals(loadState)) {
        contentAdapter.setNewInstance(this.contents);
        contentAdapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(false);
      } else {
        contentAdapter.getLoadMoreModule().loadMoreEnd();
      }
      return;
    }

    if ("refresh".equals(loadState)) {
      contentAdapter.setNewInstance(contents);
      contentAdapter.notifyItemRangeInserted(0, contents.size());
      swipeRefreshLayout.setRefreshing(false);
    } else {
      // before is the row count from before the append. With 10 rows shown and 10 arriving, the
      // inserted range starts at 10 and spans 10 rows, positions 10 to 19.
      int before = contentAdapter.getData().size();
      contentAdapter.getData().addAll((Collection<Discovery.ContentBean>) contents);
      contentAdapter.notifyItemRangeInserted(before, contents.size());
      contentAdapter.getLoadMoreModule().loadMoreComplete();
    }
  }

  @Override
  public void showActivityList(List<Discoveract.ContentBean> contentBeans) {

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Matches the guarded register in initView.
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent event) {
    switch (event.getType()) {
      case "publishDetail":
        event.getValue();
        event.getImages();
        break;
    }
  }

  @Override
  protected void frontContentView() {
  }

  @Override
  protected void frontCreate() {
  }

  @OnClick({R.id.rl_include})
  public void onViewClicked() {
    // Tapping rl_include repeats the feed request with the current page index, page size and
    // category.
    presenter.loadFeed(pageIndex, pageSize, categoryId);
  }

  private void showSelectDialog() {
    filterDialog = BottomDialog.create(getActivity().getSupportFragmentManager())
        .setViewListener(view -> {
          bindSelectDialog(view);
        }).setLayoutRes(R.layout.layout_discovery_pager_select)    //popView
        .setDimAmount(0.5f)             //调暗后的透明度
        .setCancelOutside(true).setTag("BottomPayDialog");
    filterDialog.show();
  }

  private void showUserMoreDialog(String userId) {
    // Kept in a field so the click handlers set by bindUserMoreDialog can dismiss this same dialog
    // instance.
    userDialog = BottomDialog.create(getActivity().getSupportFragmentManager())
        .setViewListener(view -> {
          bindUserMoreDialog(view, userId);
        }).setLayoutRes(R.layout.layout_detail_user_more)    //popView
        .setDimAmount(0.5f)             //调暗后的透明度
        .setCancelOutside(true).setTag("BottomPayDialog");
    userDialog.show();
  }

  private void bindUserMoreDialog(View view, String userId) {
    TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
    LinearLayout rlShanchu = (LinearLayout) view.findViewById(R.id.rl_shanchu);
    rlShanchu.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The user id captured when the dialog was shown is passed to closeActivity, and then
        // the dialog is closed.
        presenter.closeActivity(userId);
        userDialog.dismiss();
      }
    });
    tvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        userDialog.dismiss();
      }
    });
  }

  private void showDetailMoreDialog(int buddyId, String name) {
    detailDialog = BottomDialog.create(getActivity().getSupportFragmentManager())
        .setViewListener(view -> {
          bindDetailMoreDialog(view, buddyId, name);
        }).setLayoutRes(R.layout.layout_detail_more)    //popView
        .setDimAmount(0.5f)             //调暗后的透明度
        .setCancelOutside(true).setTag("BottomPayDialog");
    detailDialog.show();
  }

  private void bindDetailMoreDialog(View view, int buddyId, String name) {
    TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
    LinearLayout rlAddFlower = (LinearLayout) view.findViewById(R.id.rl_add_flower);
    LinearLayout rlCancelFlower = (LinearLayout) view.findViewById(R.id.rl_cancel_flower);
    LinearLayout rlJubao = (LinearLayout) view.findViewById(R.id.rl_jubao);
    // Both flower rows are hidden, so only report and cancel can be tapped in this dialog.
    rlAddFlower.setVisibility(View.GONE);
    rlCancelFlower.setVisibility(View.GONE);
    rlJubao.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //举报
        IntentUtil.startActivity(ReportActivity.class, new Intent()
            .putExtra("buddyId", buddyId).putExtra("name", name));
        detailDialog.dismiss();
      }
    });

    tvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        detailDialog.dismiss();
      }
    });
  }

  private void bindSelectDialog(View view) {
  }

  @Override
  protected void initView(View view) {
    // The isRegistered check avoids a second register call for the same instance, which EventBus
    // rejects with an exception.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    // Order matters: initAdapter creates contentAdapter, which setListeners then uses. The first
    // load comes after both, so showFeedList finds the adapter ready.
    initSwipeRefresh();
    initAdapter();
    setListeners();
    // The first request is for page 0 with 10 items for this fragment's category.
    if (getArguments() != null) {
      categoryId = getArguments().getInt("categoryId", categoryId);
    }
    presenter.loadFeed(pageIndex, pageSize, categoryId);
  }

  @Override
  public void showFollowSuccess() {
  }

  @Override
  public void showCollectSuccess() {
    contentAdapter.getData().get(position - 1).setClubJoined(true);
    contentAdapter.notifyItemChanged(position - 1);
  }

  @Override
  public void showPraiseSuccess() {
    contentAdapter.getData().get(position - 1).setAlreadyThumpsup(true);
    contentAdapter.getData().get(position - 1)
        .setTotalThumbsup(contentAdapter.getData().get(position - 1).getTotalThumbsup() + 1);
    contentAdapter.notifyItemChanged(position - 1);
  }

  @Override
  public void showLikeSuccess() {
    contentAdapter.getData().get(position - 1).setAlreadyThumpsup(false);
    contentAdapter.getData().get(position - 1)
        .setTotalThumbsup(contentAdapter.getData().get(position - 1).getTotalThumbsup() - 1);
    contentAdapter.notifyItemChanged(position - 1);
  }

  @Override
  public void showDeleteSuccess() {
    // Only a refresh response swaps the list for rl_include and stops the spinner; during
    // load-more this callback changes nothing.
    if ("refresh".equals(loadState)) {
      swipeRefreshLayout.setRefreshing(false);
      recyclerView.setVisibility(View.GONE);
      rlInclude.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void showCommentSuccess() {
  }

  @Override
  public void showShareSuccess() {
    contentAdapter.getData().remove(position - 1);
    contentAdapter.notifyDataSetChanged();
  }

  @Override
  public void onLoadMore() {
    // loadState is set before the request is queued, so the later showFeedList appends instead of
    // replacing.
    loadState = "loading";
    pageIndex++;
    // Posting to the RecyclerView's message queue runs the request on the main thread after the
    // current adapter callback has returned.
    recyclerView.post(new Runnable() {
      @Override
      public void run() {
        presenter.loadFeed(pageIndex, pageSize, categoryId);
      }
    });
  }

  @Override
  public void onRefresh() {
    // Refresh always goes back to page 0 and marks the response as replacing the list.
    loadState = "refresh";
    pageIndex = 0;
    recyclerView.post(new Runnable() {
      @Override
      public void run() {
        presenter.loadFeed(pageIndex, pageSize, categoryId);
      }
    });
  }

  /**
   * categoryId is set directly on the new instance; DiscoveryFragment calls this once per tab with
   * that tab's id.
   */
  public static DiscoveryPagerFragment newInstance(int categoryId) {
    DiscoveryPagerFragment fragment = new DiscoveryPagerFragment();
    fragment.categoryId = categoryId;
    Bundle args = new Bundle();
    args.putInt("categoryId", categoryId);
    fragment.setArguments(args);
    return fragment;
  }
}
