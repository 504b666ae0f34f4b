/*
 * Shows one club's page: a collapsing header with the club's cover, avatar, description and
 * current check-in theme, and below it a two-column staggered feed of member posts. The feed
 * refreshes when pulled and loads further pages as the user scrolls. The presenter fetches all
 * data, and its callbacks (showClubDetail, showTaskInfo, showRoomInfo, showClubMembers and the
 * success hooks) fill shared fields such as clubInfo, ownerId, taskId and chatRoomId. Click
 * handlers and bottom sheets read those fields later. initView registers with EventBus and fetches
 * the chat room once, while onResume fetches the detail, the task and the first feed page again
 * each time the screen returns. Feed actions record clickPosition first, so the later presenter
 * callback updates the same row.
 */
package com.syronex.app.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.enums.ConversationType;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.model.ClubDetailInfo;
import com.syronex.app.model.ClubDk;
import com.syronex.app.model.Discovery;
import com.syronex.app.model.GetRoomId;
import com.syronex.app.model.MessageEvent;
import com.syronex.app.model.TaskInfo;
import com.syronex.app.adapter.DiscoveryAdapter2;
import com.syronex.app.contract.ClubDetailContract;
import com.syronex.app.presenter.MomentPresenter;
import com.syronex.app.ui.activity.chat.ChatActivity;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.StringUtil;
import com.syronex.app.util.WxShareUtils;
import com.syronex.app.widget.BottomDialog;
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClubDetailActivity
  extends BaseActivity<MomentPresenter>
  implements ClubDetailContract.View2, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener
{
  /**
   * Read from the launching intent in initView, defaulting to 1 when the extra is absent; every
   * presenter request and most outgoing intents carry it.
   */
  private int clubId;
  @BindView(R.id.app_bar_layout)
  AppBarLayout appBarLayout;
  /**
   * Signed-in user's id, parsed from the saved "userId" preference; compared with ownerId to
   * decide owner-only behaviour.
   */
  private int userId;
  /**
   * Boxed so that null means club detail has not arrived yet; owner checks only block when it is
   * set and differs from userId.
   */
  private Integer ownerId;
  /**
   * Chat room id from showRoomInfo; chat intents pass whatever value it holds at tap time, which
   * is null if the room fetch has not answered.
   */
  private Long chatRoomId;
  /**
   * Current theme task id from showTaskInfo; a null or non-positive value sends check-in and theme
   * taps to the plain post screen instead.
   */
  private Integer taskId;
  /**
   * Latest detail from showClubDetail; it stays null until the first answer, so handlers that
   * serialize it with Gson check it first.
   */
  private ClubDetailInfo clubInfo;
  private String coverImage;
  private BottomDialog clubDialog;
  private BottomDialog menuDialog;
  @BindView(R.id.iv_big_user)
  CircleImageView ivBigUser;
  @BindView(R.id.iv_chat)
  ImageView ivChat;
  @BindView(R.id.iv_home_bg)
  ImageView ivHomeBg;
  @BindView(R.id.iv_into)
  ImageView ivInto;
  @BindView(R.id.iv_into_ing)
  ImageView ivIntoIng;
  private BottomDialog shareDialog;
  private BottomDialog settingDialog;
  private String clubName;
  @BindView(R.id.ll_bottom)
  LinearLayout llBottom;
  /**
   * Feed row targeted by the last like or post-menu tap; the like and removal callbacks read it,
   * so it must still point at the same row when they arrive.
   */
  private int clickPosition = 0;
  private BottomDialog moreDialog;
  private BottomDialog userMoreDialog;
  /**
   * Zero-based page index, reset to 0 on refresh and incremented before each load-more request.
   */
  private int page = 0;
  private int pageSize = 10;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  /**
   * Either "refresh" or "loading"; showClubMembers reads it to decide whether a result replaces
   * the feed or is appended to it.
   */
  private String loadType = "refresh";
  @BindView(R.id.rl_bar)
  RelativeLayout rlBar;
  @BindView(R.id.rl_include)
  RelativeLayout rlInclude;
  private DiscoveryAdapter2 adapter;
  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.toolbar_layout_topic)
  CollapsingToolbarLayout toolbarLayoutTopic;
  @BindView(R.id.tv_dk_content)
  TextView tvDkContent;
  @BindView(R.id.tv_dk_name)
  TextView tvDkName;
  @BindView(R.id.tv_info)
  TextView tvInfo;
  @BindView(R.id.tv_nick)
  CustomTextView tvNick;
  @BindView(R.id.tv_syronex_num)
  CustomTextView tvSyronexNum;
  @BindView(R.id.tv_type)
  CustomTextView tvType;
  /**
   * Built in initView: the fade-in runs for 1.5 s when scrolling stops, and the fade-out runs for
   * 0.3 s when a drag starts.
   */
  private AlphaAnimation fadeInAnimation;
  private AlphaAnimation fadeOutAnimation;
  private String nickName;
  private ImageView ivShareWx;
  private ImageView ivShareOther;
  private LinearLayout rlShareScan;
  private LinearLayout rlShareCode;
  private ClipboardManager clipboardManager;
  private ClipData clipData;
  private LinearLayout rlClubManager;
  private LinearLayout rlMemberSetting;
  private LinearLayout rlSettingShare;
  /**
   * Backing list the adapter is built with; a refresh that returns no rows hands this list back to
   * the adapter.
   */
  private List<Discovery.ContentBean> dataList = new ArrayList();
  
  /**
   * Inflated without a parent; the adapter shows it in place of rows whenever its data set is
   * empty.
   */
  private View createEmptyView()
  {
    return LayoutInflater.from(this).inflate(R.layout.layout_club_no_detail, null);
  }
  
  /**
   * 8 is View.GONE; this runs once club detail arrives, and showRejectSuccess shows the bar again
   * so the user can tap it to reload.
   */
  private void hideIncludeBar()
  {
    rlInclude.setVisibility(8);
  }
  
  private void initRecyclerView()
  {
    // Two spans, orientation 1 (vertical); gap strategy 0 turns off automatic gap handling, so the
    // scroll listener re-assigns spans itself when scrolling stops.
    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, 1);
    layoutManager.setGapStrategy(0);
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(layoutManager);
    adapter = new DiscoveryAdapter2(R.layout.layout_discovery_item, dataList);
    // The load-more module calls onLoadMore when the list nears its end, with CustomLoadMoreView
    // as the footer.
    adapter.getLoadMoreModule().setOnLoadMoreListener(this);
    adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    adapter.setEmptyView(createEmptyView());
    recyclerView.setAdapter(adapter);
  }
  
  private void initListeners()
  {
    adapter.setOnItemClickListener(new OnItemClickListener()
    {
      @Override
      public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position)
      {
        // Opening a post passes only its activityId to CommentActivity.
        IntentUtil.startActivity(CommentActivity.class, new Intent().putExtra("activityId", adapter.getData().get(position).getActivityId()));
      }
    });
    adapter.setOnItemChildClickListener(new OnItemChildClickListener()
    {
      @Override
      public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int i)
      {
        // Author checks compare the row's userId and the saved preference as strings, built with
        // String.valueOf and concatenation, so a user's own posts take a different branch in each
        // case.
        switch (view.getId()) {
          case R.id.iv_like:
          case R.id.tv_like_num:
                    /* 判断是否投资的人是自己 */
                    if (String.valueOf(adapter.getData().get(i).getUserId()).equals(SpUtils.getParam(ClubDetailActivity.this, "userId", "") + "")) {
                      // A user's own posts cannot be invested in. For other posts,
                      // InvestmentActivity opens with the avatar, nickname and activityId and
                      // slides in from the bottom, and the "dismissDiscoveryTip" flag is saved
                      // before the rows redraw.
                      SnackBarUtil.showSnackBar(view, "不能投资自己的动态");
                    } else {
                      IntentUtil.startActivity(InvestmentActivity.class, new Intent().putExtra("userImage", adapter.getData().get(i).getImagePath())
                          .putExtra("nickName", adapter.getData().get(i).getNickname())
                          .putExtra("activityId", adapter.getData().get(i).getActivityId()));
                      overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                      SpUtils.setParam(ClubDetailActivity.this, "dismissDiscoveryTip", "dismiss");
                      adapter.notifyDataSetChanged();
                    }
                    break;
                    // An own post offers the delete sheet, keyed by activityId; another user's
                    // post offers the report sheet with that user's id and nickname.
                    case R.id.iv_menu:
                        clickPosition = i;
                        int userId = adapter.getData().get(i).getUserId();
                        if (String.valueOf(userId).equals(SpUtils.getParam(ClubDetailActivity.this, "userId", "") + "")) {
                            showUserMoreDialog(adapter.getData().get(i).getActivityId() + "");
                        } else {
                            showMoreDialog(userId, adapter.getData().get(i).getNickname());
                        }
                        break;
                    case R.id.iv_user:
                        userId = adapter.getData().get(i).getUserId();
                        if (String.valueOf(userId).equals(SpUtils.getParam(ClubDetailActivity.this, "userId", "") + "")) { //本人主页
                            IntentUtil.startActivity(MyZoneActivity.class);
                        } else {//他人主页
                            IntentUtil.startActivity(UserZoneActivity.class, new Intent().putExtra("userId", userId));
                        }
                        break;
                    case R.id.ll_theme:
                        // ownerId is still null here if club detail has not arrived yet.
                        IntentUtil.startActivity(ClubThemeHistoryDetailActivity.class, new Intent().putExtra("taskId", adapter.getData().get(i).getTaskId()).putExtra("ownerId", ownerId));
                        break;
                    // The presenter is asked to like or unlike based on the row's current state;
                    // the row itself only changes later, in showQuitSuccess or
                    // showQuitSuccessFromLike.
                    case R.id.rl_like:
                        clickPosition = i;
                        if (adapter.getData().get(i).getAlreadyThumpsup()) {
                            ((MomentPresenter) mPresenter).cancelThumbsUp(adapter.getData().get(i).getActivityId());
                        } else {
                            ((MomentPresenter) mPresenter).thumbsUp(adapter.getData().get(i).getActivityId());
                        }
                        break;
                    default:
                        break;
        }
      }
    });
    appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener()
    {
      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset)
      {
        // verticalOffset is 0 when the header is fully expanded and negative once it starts
        // collapsing, so pull-to-refresh works only with the header fully open; for example, an
        // offset of -40 disables it.
        if (verticalOffset >= 0) {
          swipeRefreshLayout.setEnabled(true);
        } else {
          swipeRefreshLayout.setEnabled(false);
        }
      }
    });
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
    {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView view, int newState)
      {
        super.onScrollStateChanged(view, newState);
        // State 0 is idle: spans are re-assigned to close holes left by the disabled gap strategy,
        // then the bottom bar fades back in and becomes visible (0).
        if (newState == 0)
        {
          if ((view.getLayoutManager() instanceof StaggeredGridLayoutManager))
          {
            ((StaggeredGridLayoutManager)view.getLayoutManager()).invalidateSpanAssignments();
            view.invalidateItemDecorations();
          }
          llBottom.startAnimation(fadeInAnimation);
          llBottom.setVisibility(0);
        }
        else if (newState == 1)
        {
          // State 1 is dragging: the bar fades out and becomes invisible (4) but keeps its layout
          // space; the settling state (2) changes nothing.
          llBottom.startAnimation(fadeOutAnimation);
          llBottom.setVisibility(4);
        }
      }
    });
  }
  
  private void initSwipeRefresh()
  {
    // With no item animator, notifyItemChanged after a like redraws the row in place.
    recyclerView.setItemAnimator(null);
    swipeRefreshLayout.setOnRefreshListener(this);
    swipeRefreshLayout.setColorSchemeResources(R.color.refresh_01, R.color.refresh_02, R.color.refresh_01, R.color.refresh_02);
  }
  
  private void showMenuDialog()
  {
    // Every bottom sheet here is rebuilt on each call, its views are bound by a bind method
    // through setViewListener, and a tap outside dismisses it.
    menuDialog = BottomDialog.create(getSupportFragmentManager()).setViewListener(view -> bindMenuDialog(view))
        .setLayoutRes(R.layout.layout_menu_bottom).setDimAmount(0.5f).setCancelOutside(true).setTag("BottomPayDialog");
    menuDialog.show();
  }
  
    /**
     * 设置
     */
  private void showSettingDialog()
  {
    settingDialog = BottomDialog.create(getSupportFragmentManager()).setViewListener(view -> bindSettingDialog(view))
        .setLayoutRes(R.layout.layout_club_setting_bottom).setDimAmount(0.5f).setCancelOutside(true).setTag("BottomPayDialog");
    settingDialog.show();
  }
  
    /**
     * 分享
     */
  private void showShareDialog()
  {
    shareDialog = BottomDialog.create(getSupportFragmentManager()).setViewListener(view -> bindShareDialog(view))
        .setLayoutRes(R.layout.layout_share_bottom).setDimAmount(0.5f).setCancelOutside(true).setTag("BottomPayDialog");
    shareDialog.show();
  }
  
  private void showQuitDialog()
  {
      //提醒弹出对话框
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    // Confirming asks the presenter to quit the club; showRemoveSuccess then restores the join
    // button.
    builder.setTitle("确定要退出这个俱乐部吗？");
    builder.setMessage("你在俱乐部的所有签到信息都将被抹除。俱乐部的动态更新也不会再出现在你的“新鲜事”中。");
    builder.setPositiveButton("去意已决", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            ((MomentPresenter) mPresenter).quitClub(clubId);
        }
    });
    builder.setNegativeButton("再想想吧", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {

            dialog.dismiss();
        }
    });
    AlertDialog alertDialog = builder.create();
    alertDialog.show();
    
  }
  
  private void showClubDialog()
  {
    clubDialog = BottomDialog.create(getSupportFragmentManager()).setViewListener(view -> bindClubDialog(view))
        .setLayoutRes(R.layout.layout_club_bottom).setDimAmount(0.5f).setCancelOutside(true).setTag("BottomPayDialog");
    clubDialog.show();
  }

  @Override
  public void onLoadMore() {
    // page is incremented before the request, so after a refresh at page 0 the first load-more
    // asks for page 1 with 10 rows.
    loadType = "loading";
    page += 1;
    // Posting to the RecyclerView defers the request until the current frame's work ends, instead
    // of running it inside the adapter's callback.
    recyclerView.post(new Runnable() {
      @Override
      public void run() {
        ((MomentPresenter) mPresenter).loadClubPage(clubId, page, pageSize);
      }
    });

  }
  
  @Override
  public void onRefresh()
  {
    // Resets paging so that showClubMembers replaces the feed and stops the refresh spinner.
    loadType = "refresh";
    page = 0;
    recyclerView.post(new Runnable()
    {
      @Override
      public void run()
      {
        ((MomentPresenter)mPresenter).loadClubPage(clubId, page, pageSize);
      }
    });
  }
  
  @Override
  protected void initInjector()
  {
    mActivityComponent.inject(this);
  }
  
  @Override
  protected void initView()
  {
    // Must be paired with the unregister in onDestroy.
    EventBus.getDefault().register(this);
    Intent intent = getIntent();
    clubId = intent.getIntExtra("clubId", 1);
    // Requires the saved "userId" to parse as an int.
    userId = Integer.parseInt(SpUtils.getParam(this, "userId", "") + "");
    // Clipboard used by the share sheet's copy action.
    clipboardManager = ((ClipboardManager)getSystemService("clipboard"));
    nickName = (SpUtils.getParam(this, "nickName", "") + "");
    initSwipeRefresh();
    initRecyclerView();
    initListeners();
    fadeInAnimation = new AlphaAnimation(0.0F, 1.0F);
    fadeInAnimation.setDuration(1500L);
    fadeOutAnimation = new AlphaAnimation(1.0F, 0.0F);
    fadeOutAnimation.setDuration(300L);
    // The chat room is fetched only here and by the reload bar; detail, task and feed are fetched
    // in onResume instead.
    mPresenter.fetchClubChatRoom(clubId);
  }
  
  @Override
  protected void frontContentView() {}
  
  @Override
  protected void frontCreate() {}
  
  @Override
  protected int getLayoutId()
  {
    return R.layout.activity_club_detail;
  }
  
  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
  
  /**
   * Delivered on the main thread. A "dismissClub" event posts a "refreshClub" event for other
   * screens, then closes this screen through AppManager; all other types are ignored.
   */
  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent event)
  {
    switch (event.getType())
    {
    case "dismissClub":
      MessageEvent refreshEvent = new MessageEvent();
      refreshEvent.setType("refreshClub");
      EventBus.getDefault().post(refreshEvent);
      LogUtil.e("close ClubInfoActivity");
      AppManager.getAppManager().finishActivity();
      break;
    default:
      break;
    }
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
    // Running on every resume keeps the header, the theme and the feed's first page current after
    // the user returns from edit, post or management screens, and it resets paging to page 0.
    mPresenter.fetchClubDetail(clubId);
    mPresenter.fetchActiveTask(clubId);
    loadType = "refresh";
    page = 0;
    mPresenter.loadClubPage(clubId, page, pageSize);
  }
  
  @OnClick({R.id.iv_back, R.id.rl_settings, R.id.iv_share, R.id.iv_menu, R.id.iv_chat, R.id.rl_history, R.id.rl_member, R.id.rl_photo, R.id.ll_go_theme_detail, R.id.iv_dk, R.id.iv_publish, R.id.iv_into, R.id.iv_into_ing, R.id.rl_include, R.id.rl_chat, R.id.iv_yq})
  public void onViewClicked(View view)
  {
    switch (view.getId())
    {
    case R.id.iv_into: //加入俱乐部
        this.mPresenter.joinClub(this.clubId);
      break;
    case R.id.iv_dk: //主题打卡
      // With a live theme task, check-in goes to ThemePublishActivity; otherwise it falls back to
      // posting in the club by id and name.
      if ((this.taskId != null) && (this.taskId.intValue() > 0))
      {
        IntentUtil.startActivity(ThemePublishActivity.class, new Intent().putExtra("taskId", this.taskId));
        overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
      }
      else
      {
        IntentUtil.startActivity(PostNewsActivity.class, new Intent().putExtra("clubId", this.clubId).putExtra("clubName", this.clubName));
      }
      break;
    case R.id.ll_go_theme_detail: //主题详情
      // Same fallback as check-in: without a task there is no theme detail to show.
      if ((this.taskId != null) && (this.taskId.intValue() > 0))
      {
        IntentUtil.startActivity(ClubThemeHistoryDetailActivity.class, new Intent().putExtra("taskId", this.taskId).putExtra("ownerId", this.ownerId));
      }
      else
      {
        IntentUtil.startActivity(PostNewsActivity.class, new Intent().putExtra("clubId", this.clubId).putExtra("clubName", this.clubName));
      }
      break;
    case R.id.rl_member: //俱乐部成员
      if (this.clubInfo != null) {
        IntentUtil.startActivity(ClubMemberActivity.class, new Intent().putExtra("clubInfo", new Gson().toJson(this.clubInfo)));
      }
      break;
    case R.id.rl_photo: //俱乐部相册
      IntentUtil.startActivity(ClubPhotosActivity.class, new Intent().putExtra("clubId", this.clubId));
      break;
    case R.id.rl_history: //签到管理
      IntentUtil.startActivity(DKManagementActivity.class, new Intent().putExtra("clubId", this.clubId).putExtra("ownerId", this.ownerId));
      break; 
    case R.id.iv_share: //分享
    case R.id.iv_yq: //邀请好友
      showShareDialog();
      break;
    case R.id.iv_into_ing:
      // The owner cannot quit, so the tap is ignored when ownerId equals userId; before detail
      // arrives ownerId is null, and the confirm dialog shows.
      if ((this.ownerId != null) && (this.ownerId.intValue() == this.userId)) {
        return;
      }
      showQuitDialog();
      break;
    case R.id.iv_menu:
      showMenuDialog();
      break;
    case R.id.iv_back: //返回
      AppManager.getAppManager().finishActivity();
      break;
    case R.id.iv_chat: //群聊
    case R.id.rl_chat: 
      // The chat intent carries the chat room type plus the room id and the club's name and id;
      // the menu sheet builds the same intent.
      Intent intent = new Intent(this, ChatActivity.class);
      intent.putExtra("conversationType", ConversationType.chatroom);
      intent.putExtra("chatRoomId", this.chatRoomId);
      intent.putExtra("chatRoomName", this.clubName);
      intent.putExtra("clubId", this.clubId);
      startActivity(intent);
      break;
    case R.id.rl_settings: //设置
      showSettingDialog();
      break;
    case R.id.iv_publish: //post 发帖子
      IntentUtil.startActivity(PostNewsActivity.class, new Intent().putExtra("clubId", this.clubId).putExtra("clubName", this.clubName));
      overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
      break;
    // Fetches the chat room, the detail and the first page directly rather than through onRefresh,
    // so the request is not posted and no swipe spinner starts.
    case R.id.rl_include: //重新加载
      this.loadType = "refresh";
      this.page = 0;
      this.mPresenter.fetchClubChatRoom(this.clubId);
      this.mPresenter.fetchClubDetail(this.clubId);
      this.mPresenter.loadClubPage(this.clubId, 0, this.pageSize);
      break;
    default:
      break;
    }
  }

  /**
   * 右上角更多
   * @param view
   */
  private void bindMenuDialog(View view)
  {
    // The management row is hidden only when the owner is known and differs from the user; while
    // clubInfo is still null it stays visible.
    LinearLayout rlManagement = (LinearLayout)view.findViewById(R.id.rl_management);
    LinearLayout rlChat = (LinearLayout)view.findViewById(R.id.rl_chat);
    LinearLayout rlMember = (LinearLayout)view.findViewById(R.id.rl_member);
    LinearLayout rlYq = (LinearLayout)view.findViewById(R.id.rl_yq);
    if ((this.clubInfo != null) && (this.clubInfo.getOwnerId() != null))
    {
      this.ownerId = this.clubInfo.getOwnerId();
      if ((this.ownerId != null) && (this.ownerId.intValue() != this.userId)) {
        rlManagement.setVisibility(View.GONE);
      }
    }
    rlManagement.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        // Repeats the owner check at tap time, since clubInfo may have changed after the sheet was
        // bound; non-owners get a no-permission message and the sheet stays open.
        if ((clubInfo != null) && (clubInfo.getOwnerId() != null))
        {
          ownerId = clubInfo.getOwnerId();
          if ((ownerId != null) && (ownerId.intValue() != userId))
          {
            SnackBarUtil.showSnackBar(v, "暂无权限");
            return;
          }
        }
        if (clubInfo != null) {
          IntentUtil.startActivity(ClubManagementActivity.class, new Intent().putExtra("clubInfo", new Gson().toJson(clubInfo)));
        }
        menuDialog.dismiss();
      }
    });
    rlChat.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        Intent intent = new Intent(ClubDetailActivity.this, ChatActivity.class);
        intent.putExtra("conversationType", ConversationType.chatroom);
        intent.putExtra("chatRoomId", chatRoomId);
        intent.putExtra("chatRoomName", clubName);
        intent.putExtra("clubId", clubId);
        startActivity(intent);
        menuDialog.dismiss();
      }
    });
    rlMember.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        if (clubInfo != null) {
          IntentUtil.startActivity(ClubMemberActivity.class, new Intent().putExtra("clubInfo", new Gson().toJson(clubInfo)));
        }
        menuDialog.dismiss();
      }
    });
    // Invite opens ShareClubActivity with only the club id.
    rlYq.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        IntentUtil.startActivity(ShareClubActivity.class, new Intent().putExtra("clubId", clubId));
        menuDialog.dismiss();
      }
    });
  }
  
  private void bindSettingDialog(View view)
  {
    this.rlClubManager = ((LinearLayout)view.findViewById(R.id.rl_club_manager));
    this.rlMemberSetting = ((LinearLayout)view.findViewById(R.id.rl_member_setting));
    this.rlSettingShare = ((LinearLayout)view.findViewById(R.id.rl_setting_share));
    // Same owner gate as the menu's management row, but this row is never hidden.
    this.rlClubManager.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        if ((clubInfo != null) && (clubInfo.getOwnerId() != null))
        {
          ownerId = clubInfo.getOwnerId();
          if ((ownerId != null) && (ownerId.intValue() != userId))
          {
            SnackBarUtil.showSnackBar(v, "暂无权限");
            return;
          }
        }
        if (clubInfo != null) {
          IntentUtil.startActivity(ClubManagementActivity.class, new Intent().putExtra("clubInfo", new Gson().toJson(clubInfo)));
        }
        settingDialog.dismiss();
      }
    });
    this.rlMemberSetting.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        // Member settings need both loaded detail and a joined club; otherwise nothing opens and
        // the sheet stays up.
        if (clubInfo == null) {
          return;
        }
        if (!clubInfo.isJoined())
        {
          SnackBarUtil.showSnackBar(v, "暂无权限");
          return;
        }
        IntentUtil.startActivity(ClubMemberSettingActivity.class, new Intent().putExtra("json", new Gson().toJson(clubInfo)));
        settingDialog.dismiss();
      }
    });
    this.rlSettingShare.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        if (clubInfo != null) {
          IntentUtil.startActivity(InvitationClubActivity.class, new Intent().putExtra("json", new Gson().toJson(clubInfo)));
        }
        settingDialog.dismiss();
      }
    });
  }
  
    /**
     * 分享dialog
     * @param view
     */
  private void bindShareDialog(View view)
  {
    this.ivShareWx = ((ImageView)view.findViewById(R.id.iv_share_wx));
    this.ivShareOther = ((ImageView)view.findViewById(R.id.iv_share_other));
    this.rlShareCode = ((LinearLayout)view.findViewById(R.id.rl_share_code));
    this.rlShareScan = ((LinearLayout)view.findViewById(R.id.rl_share_scan));
    // Copy action: builds an invite text from the saved nickname, the club name and the invite
    // code, and puts it on the clipboard as plain text.
    this.ivShareOther.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        if (clubInfo == null) {
          return;
        }
        String str = nickName + " 邀请你到太空袋子 App的  俱乐部/" + clubInfo.getName() + "，邀请码是" + clubInfo.getInviteCode() + "。太空袋子 App 是一款开办线上俱乐部的软件，打造你个人的兴趣客厅。https://share.example/H5/xz/index.html \n（可通过搜索俱乐部名称找到朋友）";
        clipData = ClipData.newPlainText("Label", str);
        clipboardManager.setPrimaryClip(clipData);
        SnackBarUtil.showSnackBar(v, "已复制到剪贴板");
      }
    });
    // Sends the same invite text through WxShareUtils instead of the clipboard; both actions
    // ignore taps before club detail arrives.
    this.ivShareWx.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        if (clubInfo == null) {
          return;
        }
        String str = nickName + " 邀请你到太空袋子 App的  " + "俱乐部" + "/" + clubInfo.getName() + "，" + "邀请码是" + clubInfo.getInviteCode() + "。太空袋子 App 是一款开办线上俱乐部的软件，打造你个人的兴趣客厅。https://share.example/H5/xz/index.html " + "\n" + "（可通过搜索俱乐部名称找到朋友）";
        WxShareUtils.shareTextToWx(ClubDetailActivity.this, "YOUR_WX_APP_ID", str);
      }
    });
    // The scan and code rows open the invitation card and invitation code screens; unlike the
    // other sheets, this one is not dismissed after navigation.
    this.rlShareScan.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        if (clubInfo != null) {
          IntentUtil.startActivity(InvitationCardActivity.class, new Intent().putExtra("json", new Gson().toJson(clubInfo)));
        }
      }
    });
    this.rlShareCode.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        if (clubInfo != null) {
          IntentUtil.startActivity(CreateInvitationCodeActivity.class, new Intent().putExtra("invitationCode", clubInfo.getInviteCode()));
        }
      }
    });
  }
  
  /**
   * Shown from showClubDetail only after clubInfo is set, so the update action always serializes a
   * loaded detail; the avatar comes from the saved "userImage" preference.
   */
  private void bindClubDialog(View view)
  {
    TextView tvCancel = (CustomTextView)view.findViewById(R.id.tv_cancel);
    CustomTextView tvUpdateClub = (CustomTextView)view.findViewById(R.id.tv_update_club);
    GlideUtil.setUserCircularImage(this, (CircleImageView)view.findViewById(R.id.iv_user), SpUtils.getParam(this, "userImage", "") + "");
    tvCancel.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        clubDialog.dismiss();
      }
    });
    tvUpdateClub.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
          //修改俱乐部基本信息
        IntentUtil.startActivity(UpdateClubInfoActivity.class, new Intent().putExtra("clubInfo", new Gson().toJson(clubInfo)));
        clubDialog.dismiss();
      }
    });
  }
  
  @Override
  public void showPostImageSuccess()
  {
    SnackBarUtil.showSnackBar(getWindow().getDecorView(), "po图成功");
  }
  
  @Override
  public void showClubMembers(List<Discovery.ContentBean> list) {
    // Four cases: an empty refresh puts dataList back and stops the spinner; an empty load-more
    // ends paging; a non-empty refresh replaces the data with the new list; a non-empty load-more
    // appends the rows and re-arms the footer.
    if ((list == null) || (list.size() == 0)) {
      if ("refresh".equals(this.loadType)) {
        this.adapter.setNewInstance(this.dataList);
        this.adapter.notifyDataSetChanged();
        this.swipeRefreshLayout.setRefreshing(false);
      } else {
        // Marks the end of paging, so no further onLoadMore calls happen until the data is
        // replaced.
        this.adapter.getLoadMoreModule().loadMoreEnd();
      }
    } else if ("refresh".equals(this.loadType)) {
      // From here the adapter holds the returned list, so later appends go to that list and not to
      // dataList.
      this.adapter.setNewInstance(list);
      this.adapter.notifyItemRangeInserted(0, list.size());
      this.swipeRefreshLayout.setRefreshing(false);
    } else {
      this.adapter.addData((Collection) list);
      this.adapter.getLoadMoreModule().loadMoreComplete();
    }
  }
  
  private void showUserMoreDialog(String activityId) {
    this.userMoreDialog = BottomDialog.create(getSupportFragmentManager()).setViewListener(view -> bindUserMoreDialog(view, activityId))
        .setLayoutRes(R.layout.layout_detail_user_more).setDimAmount(0.5f).setCancelOutside(true).setTag("BottomPayDialog");
    this.userMoreDialog.show();
  }
  
  @Override
  public void showJoinSuccess()
  {
    // Shows chat and the joined marker and hides join, then marks clubInfo as joined so the member
    // settings check passes without waiting for another fetch.
    this.ivChat.setVisibility(0);
    this.ivIntoIng.setVisibility(0);
    this.ivInto.setVisibility(8);
    if (this.clubInfo != null) {
      this.clubInfo.setJoined(true);
    }
  }
  
    @Override
    public void showApproveSuccess() {
        // Removes the row at clickPosition from the adapter's data and redraws all rows.
        this.adapter.getData().remove(this.clickPosition);
        this.adapter.notifyDataSetChanged();
    }

    private void showMoreDialog(int userId, String nick) {
        this.moreDialog = BottomDialog.create(getSupportFragmentManager()).setViewListener(view -> bindMoreDialog(view, userId, nick))
            .setLayoutRes(R.layout.layout_detail_more).setDimAmount(0.5f).setCancelOutside(true).setTag("BottomPayDialog");
        this.moreDialog.show();
    }

    private void bindUserMoreDialog(View view, String activityId) {
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        LinearLayout rlDelete = (LinearLayout) view.findViewById(R.id.rl_shanchu);
        // Deleting hands the post's activityId to the presenter and closes the sheet; the feed is
        // not changed here.
        rlDelete.setOnClickListener(v -> {
            ((MomentPresenter) mPresenter).closeActivity(activityId);
            userMoreDialog.dismiss();
        });
        tvCancel.setOnClickListener(v -> userMoreDialog.dismiss());
    }

    @Override
    public void showRemoveSuccess() {
        SnackBarUtil.showSnackBar(getWindow().getDecorView(), "俱乐部退出成功");
        this.ivChat.setVisibility(View.GONE);
        this.ivIntoIng.setVisibility(View.GONE);
        this.ivInto.setVisibility(View.VISIBLE);
    }

    private void bindMoreDialog(View view, int userId1, String nick) {
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        LinearLayout rlAddFlower = (LinearLayout) view.findViewById(R.id.rl_add_flower);
        LinearLayout rlCancelFlower = (LinearLayout) view.findViewById(R.id.rl_cancel_flower);
        LinearLayout rlReport = (LinearLayout) view.findViewById(R.id.rl_jubao);
        // Both flower rows are hidden, leaving only report and cancel.
        rlAddFlower.setVisibility(View.GONE);
        rlCancelFlower.setVisibility(View.GONE);
        rlReport.setOnClickListener(v -> {
            IntentUtil.startActivity(ReportActivity.class, new Intent().putExtra("buddyId", userId1).putExtra("name", nick));
            moreDialog.dismiss();
        });
        tvCancel.setOnClickListener(v -> moreDialog.dismiss());
    }

    /**
     * Marks the row at clickPosition as liked and adds one to its count (for example, 4 becomes
     * 5), redrawing only that row.
     */
    @Override
    public void showQuitSuccess() {
        ((Discovery.ContentBean) adapter.getData().get(clickPosition)).setAlreadyThumpsup(true);
        ((Discovery.ContentBean) adapter.getData().get(clickPosition)).setTotalThumbsup(((Discovery.ContentBean) adapter.getData().get(clickPosition)).getTotalThumbsup() + 1);
        adapter.notifyItemChanged(clickPosition);
    }

  
  @Override
  public void showRejectSuccess()
  {
    // 0 is View.VISIBLE: the reload bar appears, and tapping it fetches the data again.
    this.rlInclude.setVisibility(0);
  }
  
  @Override
  public void showTaskInfo(TaskInfo taskInfo)
  {
    // taskId is stored even when the name or rules are empty; placeholder texts fill the empty
    // fields.
    this.taskId = taskInfo.getId();
    this.tvDkName.setText(StringUtil.isEmpty(taskInfo.getName()) ? "当前打卡主题为空" : taskInfo.getName());
    this.tvDkContent.setText(StringUtil.isEmpty(taskInfo.getRules()) ? "全体自由发挥中" : taskInfo.getRules());
  }
  
  @Override
  public void showClubDetail(ClubDetailInfo detailInfo) {
    hideIncludeBar();
    this.clubInfo = detailInfo;
    this.coverImage = detailInfo.getCoverImage();
    // Once Glide loads the cover, it becomes the collapsing toolbar's scrim drawable; the same
    // cover is also loaded into the header background.
    SimpleTarget scrimTarget = new SimpleTarget<Drawable>()
    {
      @Override
      public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition)
      {
        toolbarLayoutTopic.setContentScrim(drawable);
      }
    };
    Glide.with(this).load(this.coverImage).into(scrimTarget);
    // Falls back to imagePath when avatarUrl is empty.
    GlideUtil.setImage(this, this.ivBigUser, StringUtil.isEmpty(detailInfo.getAvatarUrl()) ? detailInfo.getImagePath() : detailInfo.getAvatarUrl());
    GlideUtil.setImage(this, this.ivHomeBg, detailInfo.getCoverImage());
    this.clubName = detailInfo.getName();
    this.tvNick.setText(this.clubName);
    // Renders as label, member count and separators, for example "跑步 · 12成员 · ".
    this.tvType.setText(detailInfo.getTypeLabel() + " · " + detailInfo.getTotalMembers() + "成员 · ");
    this.tvSyronexNum.setText(detailInfo.getEvaluation() + "");
    // An empty description hides the text view, but setText still runs on it.
    if (StringUtil.isEmpty(detailInfo.getDescription())) {
      this.tvInfo.setVisibility(8);
    }
    this.tvInfo.setText(detailInfo.getDescription());
    int clubOwnerId = detailInfo.getOwnerId();
    this.ownerId = clubOwnerId;
    // Owners and joined members see chat but not join; everyone else sees join but not chat;
    // ivIntoIng is left unchanged.
    if (clubOwnerId == this.userId)
    {
      this.ivChat.setVisibility(0);
      this.ivInto.setVisibility(8);
    }
    else if (detailInfo.isJoined())
    {
      this.ivChat.setVisibility(0);
      this.ivInto.setVisibility(8);
    }
    else
    {
      this.ivChat.setVisibility(8);
      this.ivInto.setVisibility(0);
    }
    String description = detailInfo.getDescription();
    int type = detailInfo.getType();
    // The owner gets the edit-club prompt whenever the description is empty or the type is 0 or
    // less; for example, a described club with type 2 returns here and never prompts.
    if ((StringUtil.isNotEmpty(description)) && (type > 0)) {
      return;
    }
    if (clubOwnerId == this.userId) {
      showClubDialog();
    }
  }
  
  @Override
  public void showRoomInfo(GetRoomId roomId)
  {
    // Room id read by the chat intents.
    this.chatRoomId = roomId.getJgRoomId();
  }
  
  @Override
  public void showClubDk(ClubDk clubDk) {
    SnackBarUtil.showSnackBar(getWindow().getDecorView(), "签到成功");
  }
  
  /**
   * Reverse of showQuitSuccess: clears the liked flag and takes one off the count, so 5 becomes 4.
   */
  @Override
  public void showQuitSuccessFromLike()
  {
    ((Discovery.ContentBean)this.adapter.getData().get(this.clickPosition)).setAlreadyThumpsup(false);
    ((Discovery.ContentBean)this.adapter.getData().get(this.clickPosition)).setTotalThumbsup(((Discovery.ContentBean)this.adapter.getData().get(this.clickPosition)).getTotalThumbsup() - 1);
    this.adapter.notifyItemChanged(this.clickPosition);
  }
}
