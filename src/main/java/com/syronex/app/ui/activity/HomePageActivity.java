/*
 * Shows the current user's profile header above a refreshable list of content entries, and lets
 * the user pick a new background image from the camera or the gallery. initView builds the list
 * and its adapter, loads the stored avatar, then asks the presenter for the summary; the presenter
 * answers through getCommonSummarySuccess or showSummaryEmpty. Tapping the background opens a
 * dialog whose camera and gallery buttons launch PictureSelector. Each picked media path is stored
 * in imagePath and passed to the presenter's loadSummaryById. Row and child clicks read the tapped
 * entry by position and open the matching detail screen.
 */
package com.syronex.app.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.syronex.app.R;
import com.syronex.app.adapter.DiscoveryAdapter3;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.UserSummaryContract2;
import com.syronex.app.model.Discovery;
import com.syronex.app.model.UserInfo;
import com.syronex.app.presenter.SummaryPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.GlideEngine;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.ToastUtil;
import com.syronex.app.widget.CenterDialog;
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, as the adapter's listener and as the swipe-refresh listener, so
 * the presenter, the adapter and the refresh layout all call back into this one instance.
 */
public class HomePageActivity extends BaseActivity<SummaryPresenter>
    implements UserSummaryContract2.View2, OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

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
  /**
   * Replaced by a new dialog on every background tap; the dialog buttons dismiss whatever this
   * field holds when they are pressed.
   */
  private CenterDialog avatarDialog;
  /**
   * Stays null until the first pick, and is overwritten on every pick; showSummaryEmpty reads it.
   */
  private String imagePath;

  /**
   * Given to the adapter when it is built; no method in this class adds to it.
   */
  private List<Discovery.ContentBean> contentList = new ArrayList<>();
  private DiscoveryAdapter3 adapter;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_home_page;
  }

  @Override
  protected void frontContentView() {}

  @Override
  protected void frontCreate() {}

  @Override
  protected void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  protected void initView() {
    // Order matters: setupListeners calls methods on adapter, so running it before setupAdapter
    // would throw a NullPointerException.
    setupRecyclerView();

    // 设置适配器
    setupAdapter();

    // 设置事件监听器
    setupListeners();

    // Concatenating with "" turns whatever getParam returns into a String before it is passed to
    // GlideUtil.
    GlideUtil.setUserCircularImage(this, ivBigUser, "" + SpUtils.getParam(this, "userImage", ""));
    // The presenter reports the result later through getCommonSummarySuccess or showSummaryEmpty.
    mPresenter.loadSummary();
  }

  private void setupRecyclerView() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // 设置监听
    swipeRefreshLayout.setOnRefreshListener(this);
    // Four colours alternating refresh_01 and refresh_02, which the spinner cycles through while
    // refreshing.
    swipeRefreshLayout.setColorSchemeResources(
        R.color.refresh_01, R.color.refresh_02, R.color.refresh_01, R.color.refresh_02);
  }

  private void setupAdapter() {
    adapter = new DiscoveryAdapter3(contentList);
    adapter.getLoadMoreModule().setOnLoadMoreListener(this);
    adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
    adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    // The empty view is inflated once, here, and handed to the adapter.
    adapter.setEmptyView(createEmptyView());
    recyclerView.setAdapter(adapter);
  }

  private View createEmptyView() {
    // Inflating with a null parent means the root layout parameters in layout_list_no_detail are
    // not applied by the inflater.
    return LayoutInflater.from(this).inflate(R.layout.layout_list_no_detail, null);
  }

  private void setupListeners() {
    adapter.setOnItemClickListener(
        new OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            // Opens the comment screen for the tapped row, keyed by that entry's activityId.
            IntentUtil.startActivity(
                CommentActivity.class,
                new Intent()
                    .putExtra(
                        "activityId",
                        ((Discovery.ContentBean) adapter.getData().get(i)).getActivityId()));
          }
        });

    adapter.setOnItemChildClickListener(
        new OnItemChildClickListener() {
          @Override
          public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            switch (view.getId()) {
              case R.id.rl_club: // 俱乐部
                // Kept as a boxed Integer because it can be null.
                Integer clubId = ((Discovery.ContentBean) adapter.getData().get(i)).getClubId();
                // The null test must come first; comparing a null Integer with 0 would unbox it
                // and throw a NullPointerException. A null id and an id of 0 both show the "club
                // dissolved" toast.
                if (clubId == null || clubId == 0) {
                  ToastUtil.show(HomePageActivity.this, "俱乐部已解散");
                } else {
                  IntentUtil.startActivity(
                      ClubDetailActivity.class, new Intent().putExtra("clubId", clubId));
                }
                break;
              case R.id.iv_user: // 用户
                IntentUtil.startActivity(
                    UserZoneActivity.class,
                    new Intent()
                        .putExtra("userId", ((Discovery.ContentBean) adapter.getData().get(i)).getUserId()));
                break;
              case R.id.ll_rvo:
                // Passes the tapped entry's image path, nickname and activityId to
                // InvestmentActivity under the keys it reads.
                IntentUtil.startActivity(
                    InvestmentActivity.class,
                    new Intent()
                        .putExtra(
                            "userImage", ((Discovery.ContentBean) adapter.getData().get(i)).getImagePath())
                        .putExtra("nickName", ((Discovery.ContentBean) adapter.getData().get(i)).getNickname())
                        .putExtra(
                            "activityId", ((Discovery.ContentBean) adapter.getData().get(i)).getActivityId()));
                // The slide-up animation is applied to the transition that was just started.
                overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                // Writes the "dismissDiscoveryTip" flag before rebinding, so every row is redrawn
                // after the flag is stored.
                SpUtils.setParam(HomePageActivity.this, "dismissDiscoveryTip", "dismiss");
                adapter.notifyDataSetChanged();
                break;
            }
          }
        });
  }

  @Override
  public void showSummaryEmpty() {
    // Before any image has been picked, imagePath is still null at this point.
    GlideUtil.setImage(this, ivHomeBg, imagePath);
  }

  @Override
  public void getCommonSummarySuccess(UserInfo userInfo) {
    // Every header field is overwritten from the returned UserInfo on each success.
    GlideUtil.setImage(this, ivHomeBg, userInfo.getBackgroundImage());
    tvNick.setText(userInfo.getNickname());
    tvType.setText(userInfo.getOccupation());
    tvInfo.setText(userInfo.getIntroduction());
    // Appending "" turns the counts into text, so setText gets a CharSequence rather than a number
    // that could be taken as a string resource id.
    tvAttentionMe.setText(userInfo.getFollowerCount() + "");
    tvMeAttention.setText(userInfo.getFollowingCount() + "");
    tvSyronexNum.setText(userInfo.getStarAccountBalanceLabel() + "");
  }

  /**
   * Only these five ids reach this method; the binding class attaches a listener to each of them.
   */
  @OnClick({
    R.id.iv_home_bg,
    R.id.tv_me_attention,
    R.id.tv_attention_me,
    R.id.iv_back,
    R.id.iv_update
  })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_home_bg:
        showAvatarDialog();
        break;
      case R.id.tv_me_attention:
        IntentUtil.startActivity(AttentionActivity.class);
        break;
      case R.id.tv_attention_me:
        IntentUtil.startActivity(FansActivity.class);
        break;
      case R.id.iv_back:
        AppManager.getAppManager().finishActivity();
        break;
      case R.id.iv_update:
        IntentUtil.startActivity(SettingActivity.class);
        break;
    }
  }

  /**
   * Builds a new dialog on each call, dimmed to half opacity, closable by tapping outside and
   * tagged "centerDialog". initDialogViews runs through the view listener to wire its buttons.
   */
  private void showAvatarDialog() {
    avatarDialog =
        CenterDialog.create(getSupportFragmentManager())
            .setViewListener(viewHolder -> initDialogViews(viewHolder))
            .setLayoutRes(R.layout.layout_update_privacy)
            .setDimAmount(0.5f)
            .setCancelOutside(true)
            .setTag("centerDialog");
    avatarDialog.show();
  }

  /**
   * The camera and gallery buttons both deliver their picks to the same kind of callback: each
   * result path overwrites imagePath and is sent to loadSummaryById. If several items come back,
   * all of them are sent, but only the last path stays in imagePath.
   */
  private void initDialogViews(View v) {
    CustomTextView tvCamera = v.findViewById(R.id.tv_camera);
    CustomTextView tvPhoto = v.findViewById(R.id.tv_photo);
    CustomTextView tvCancel = v.findViewById(R.id.tv_cancel);
    tvCamera.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            PictureSelector.create(HomePageActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .isCompress(true)
                .minimumCompressSize(50)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(
                    new OnResultCallbackListener<LocalMedia>() {
                      @Override
                      public void onResult(List<LocalMedia> result) {
                        // An empty result list leaves imagePath unchanged and makes no presenter
                        // call.
                        for (LocalMedia media : result) {
                          imagePath = media.getCompressPath();
                          LogUtil.e("imagePath:" + imagePath);
                          mPresenter.loadSummaryById(imagePath);
                        }
                      }

                      @Override
                      public void onCancel() {}
                    });
            // The dialog is dismissed right after the selector is launched, without waiting for
            // the result; the result callback does not touch the dialog.
            avatarDialog.dismiss();
          }
        });

    tvPhoto.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            PictureSelector.create(HomePageActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .isPreviewImage(true)
                .isCamera(true)
                .isCompress(true)
                .minimumCompressSize(50)
                .sizeMultiplier(0.5f)
                .isZoomAnim(true)
                .isGif(false)
                .isPreviewEggs(true)
                .isOpenClickSound(false)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(
                    new OnResultCallbackListener<LocalMedia>() {
                      @Override
                      public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                          // Same handling as the camera path: the last item's path wins in
                          // imagePath.
                          imagePath = media.getCompressPath();
                          LogUtil.e("imagePath:" + imagePath);
                          mPresenter.loadSummaryById(imagePath);
                        }
                      }

                      @Override
                      public void onCancel() {}
                    });
            // As with the camera button, the dismissal does not wait for the selection to finish.
            avatarDialog.dismiss();
          }
        });
    tvCancel.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // Cancel only closes the dialog and starts no selection.
            avatarDialog.dismiss();
          }
        });
  }

  /**
   * Both of these interface methods have empty bodies, so calls to them do nothing here.
   */
  @Override
  public void onLoadMore() {}

  @Override
  public void onRefresh() {}
}
