/*
 * Drives the user's own profile zone screen: initView creates the adapter, wires taps and asks the
 * presenter for the profile summary and the first page of posts, and presenter callbacks then fill
 * the header or update the two-column post grid. Paging state is kept in pageIndex and loadType,
 * which onRefresh and onLoadMore set before each request so that showDiscoveryList knows whether
 * to replace or append the list. Per-item actions record the tapped row in clickedPosition, and
 * the later callbacks that change one row (like count, club joined, removal) read that same index.
 * The header background can be replaced through a camera or gallery picker whose compressed file
 * path is handed to the presenter.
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.syronex.app.R;
import com.syronex.app.adapter.DiscoveryAdapter2;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.DiscoveryContract;
import com.syronex.app.presenter.ProfilePresenter4;
import com.syronex.app.model.Discovery;
import com.syronex.app.model.UserInfo;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.GlideEngine;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.widget.BottomDialog;
import com.syronex.app.widget.CenterDialog;
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MyZoneActivity extends BaseActivity<ProfilePresenter4> implements DiscoveryContract.View2, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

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
    @BindView(R.id.rl_include)
    RelativeLayout rlInclude;
    /**
     * Zero-based page number sent with each list request; onRefresh resets it to 0 and onLoadMore
     * increments it.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Either "refresh" or "loading"; showDiscoveryList uses it to choose between replacing the
     * list and appending to it.
     */
    private String loadType = "refresh";
    /**
     * Initial backing list handed to the adapter; an empty refresh result puts this list back into
     * the adapter.
     */
    private List<Discovery.ContentBean> discoveryList = new ArrayList<>();
    private DiscoveryAdapter2 adapter;
    /**
     * Row index of the last menu, like or join-club tap, read later by the callbacks that update
     * or remove that row.
     */
    private int clickedPosition = 0;
    private BottomDialog moreDialog;
    private BottomDialog userMoreDialog;
    private CenterDialog centerDialog;
    /**
     * Compressed path of the last picked image; showNoMore loads it into the header background.
     */
    private String imagePath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_zone;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void initView() {
        // Order matters: setupListeners uses the adapter created in setupRecyclerView, so swapping
        // the two would hit a null adapter.
        setupRefreshLayout();
        setupRecyclerView();
        setupListeners();
        // The stored avatar value is concatenated onto an empty string so that any stored type
        // reaches Glide as a String.
        GlideUtil.setUserCircularImage(this, ivBigUser, "" + SpUtils.getParam(this, "userImage", ""));
        mPresenter.fetchSummary();
        mPresenter.getDiscoveryPage(pageIndex, pageSize);
    }

    @Override
    protected void frontContentView() {

    }

    private View getEmptyView() {
        // Inflated with a null parent because the adapter attaches it to the list itself.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_myzone_no_detail, null);
        return emptyView;
    }

    private void hideInclude() {
        rlInclude.setVisibility(View.GONE);
    }

    private void setupRecyclerView() {
        // Two vertical columns; gap strategy 0 is GAP_HANDLING_NONE, so spans are not rearranged
        // automatically while scrolling.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(0);
        // The grid's own size does not depend on its content, so item changes skip a full
        // re-layout of the RecyclerView.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DiscoveryAdapter2(R.layout.layout_discovery_item, discoveryList);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.setEmptyView(getEmptyView());
        recyclerView.setAdapter(adapter);
    }

    private void setupListeners() {
        // With automatic gap handling off, span assignments are recomputed each time scrolling
        // stops, which closes holes left by items of different heights.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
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
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Any tap on a card outside its child views opens the comment screen for that
                // post's activity id.
                IntentUtil.startActivity(CommentActivity.class, new Intent().putExtra("activityId", adapter.getData().get(position).getActivityId()));
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_menu:
                        // Recorded before choosing a dialog so that showEmptyView can later remove
                        // this row after the delete action.
                        clickedPosition = position;
                        int userId = adapter.getData().get(position).getUserId();
                        // The post's user id is compared as text with the stored "userId"; your
                        // own posts get the delete sheet, and other users' posts get the report
                        // sheet.
                        if (String.valueOf(userId).equals("" + SpUtils.getParam(MyZoneActivity.this, "userId", ""))) {
                            // The activity id, not a nickname, is passed here; it reaches
                            // closeActivity through the delete option.
                            showUserMoreDialog("" + adapter.getData().get(position).getActivityId());
                        } else {
                            showDetailMoreDialog(userId, adapter.getData().get(position).getNickname());
                        }
                        break;
                    case R.id.iv_like:
                    case R.id.tv_like_num:
                        // You cannot invest in your own post: the snackbar is shown and the method
                        // returns before anything is started.
                        if (String.valueOf(adapter.getData().get(position).getUserId()).equals("" + SpUtils.getParam(MyZoneActivity.this, "userId", ""))) {
                            SnackBarUtil.showSnackBar(view, "不能投资自己的动态");
                            return;
                        }
                        IntentUtil.startActivity(InvestmentActivity.class, new Intent()
                                .putExtra("userImage", adapter.getData().get(position).getImagePath())
                                .putExtra("nickName", adapter.getData().get(position).getNickname())
                                .putExtra("activityId", adapter.getData().get(position).getActivityId()));
                        overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                        // The flag is stored before every row is redrawn by notifyDataSetChanged.
                        SpUtils.setParam(MyZoneActivity.this, "dismissDiscoveryTip", "dismiss");
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.rl_like:
                        clickedPosition = position;
                        // Toggles the like: an item already liked sends cancelThumbsUp, any other
                        // sends thumbsUp, and the row itself only changes when hideLoading2 or
                        // showLoading2 is called back.
                        if (adapter.getData().get(position).getAlreadyThumpsup()) {
                            //do unthumpsup
                            mPresenter.cancelThumbsUp(adapter.getData().get(position).getActivityId());
                        } else {
                            //do thumpsup
                            mPresenter.thumbsUp(adapter.getData().get(position).getActivityId());
                        }
                        break;
                    case R.id.ll_theme:
                        IntentUtil.startActivity(ClubThemeHistoryDetailActivity.class, new Intent()
                                .putExtra("taskId", adapter.getData().get(position).getTaskId())
                                .putExtra("ownerId", adapter.getData().get(position).getOwnerId()));
                        break;
                    case R.id.ll_club:
                        // Tapping the club on your own post does nothing; for other posts a null
                        // or non-positive club id also does nothing, e.g. clubId 0 returns while
                        // clubId 7 opens ClubDetailActivity.
                        if (String.valueOf(adapter.getData().get(position).getUserId()).equals("" + SpUtils.getParam(MyZoneActivity.this, "userId", ""))) {
                            return;
                        }
                        Integer clubId = adapter.getData().get(position).getClubId();
                        if (clubId != null && clubId > 0) {
                            IntentUtil.startActivity(ClubDetailActivity.class, new Intent().putExtra("clubId", clubId));
                        } else {
                            return;
                        }

                        break;
                    case R.id.iv_add_club:
                        // The row is recorded so that showError can later mark this item as
                        // club-joined.
                        clickedPosition = position;
                        mPresenter.joinClub(adapter.getData().get(position).getClubId());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void setupRefreshLayout() {
        // Item animations are turned off so that notifyItemChanged redraws a row in place with no
        // cross-fade.
        recyclerView.setItemAnimator(null);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_01,
                R.color.refresh_02, R.color.refresh_01, R.color.refresh_02);
    }

    private void showAvatarPickerDialog() {
        // The picker sheet's buttons are wired in bindPickerViews when the dialog creates its
        // view.
        centerDialog = CenterDialog.create(getSupportFragmentManager())
                .setViewListener(view -> bindPickerViews(view))
                .setLayoutRes(R.layout.layout_update_privacy)
                .setDimAmount(0.5f)
                .setCancelOutside(true)
                .setTag("centerDialog");
        centerDialog.show();
    }

    @Override
    public void onLoadMore() {
        // Pre-increments before the request, e.g. after the first page (index 0) this asks for
        // index 1 with 10 items.
        loadType = "loading";
        pageIndex++;
        // Posting defers the request until after the adapter's load-more callback returns.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getDiscoveryPage(pageIndex, pageSize);
            }
        });
    }

    @Override
    public void onRefresh() {
        loadType = "refresh";
        // Back to the first page; showDiscoveryList then replaces the whole list because loadType
        // is "refresh".
        pageIndex = 0;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getDiscoveryPage(pageIndex, pageSize);
            }
        });
    }

    @Override
    public void getCommonSummarySuccess(UserInfo userInfo) {
        // A successful summary hides the retry layout that showRetry may have shown.
        hideInclude();
        GlideUtil.setImage(this, ivHomeBg, userInfo.getBackgroundImage());
        tvNick.setText(userInfo.getNickname());
        tvType.setText(userInfo.getOccupation());
        tvInfo.setText(userInfo.getIntroduction());
        // Counts are turned into text first, because setText with an int would look for a string
        // resource of that id.
        tvAttentionMe.setText(userInfo.getFollowerCount() + "");
        tvMeAttention.setText(userInfo.getFollowingCount() + "");
        tvSyronexNum.setText("" + userInfo.getStarAccountBalanceLabel());
    }

    @OnClick({R.id.iv_back, R.id.iv_home_bg, R.id.tv_me_attention,
            R.id.tv_attention_me, R.id.rl_include, R.id.iv_update, R.id.tv_attention, R.id.tv_fans})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Leaves the screen through AppManager instead of calling finish directly.
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.iv_home_bg:
                showAvatarPickerDialog();
                break;
            case R.id.iv_update:
                IntentUtil.startActivity(SettingActivity.class);
                break;
            case R.id.rl_include:
                // Retry asks for the summary and page 0 again, but pageIndex and loadType keep
                // their current values, so the result is handled in whatever mode was last set.
                mPresenter.fetchSummary();
                mPresenter.getDiscoveryPage(0, pageSize);
                break;
            case R.id.tv_me_attention:
            case R.id.tv_attention:
                // type 0 opens the following list and type 1 the followers list; each count has a
                // label that leads to the same screen.
                IntentUtil.startActivity(UserActivity.class, new Intent().putExtra("type", 0));
                break;
            case R.id.tv_attention_me:
            case R.id.tv_fans:
                IntentUtil.startActivity(UserActivity.class, new Intent().putExtra("type", 1));
                break;
            default:
                break;
        }
    }

    private void bindPickerViews(View view) {
        CustomTextView tv_camera = view.findViewById(R.id.tv_camera);
        CustomTextView tv_photo = view.findViewById(R.id.tv_photo);
        CustomTextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The camera capture is compressed (size threshold 50) and the result handler
                // passes each returned path to setProfileAvatar.
                PictureSelector.create(MyZoneActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .isCompress(true)
                        .minimumCompressSize(50)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // If several items came back, each would be uploaded, and
                                // imagePath would keep the last one.
                                for (LocalMedia media : result) {
                                    imagePath = media.getCompressPath();
                                    LogUtil.e("imagePath:" + imagePath);
                                    mPresenter.setProfileAvatar(imagePath);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                // The dialog is dismissed right after the picker is launched, without waiting for
                // its result.
                centerDialog.dismiss();
            }
        });
        tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PictureSelector.create(MyZoneActivity.this)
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
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                for (LocalMedia media : result) {
                                    imagePath = media.getCompressPath();
                                    LogUtil.e("imagePath:" + imagePath);
                                    mPresenter.setProfileAvatar(imagePath);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                centerDialog.dismiss();
            }
        });
        // Cancel only closes the sheet.
        tv_cancel.setOnClickListener(view1 -> centerDialog.dismiss());
    }

    private void showUserMoreDialog(final String nickname) {
        // The dialog's view listener builds the delete option with the id passed in as nickname.
        userMoreDialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(view -> bindUserMoreViews(view, nickname))
                .setLayoutRes(R.layout.layout_detail_user_more)
                .setDimAmount(0.5f)
                .setCancelOutside(true)
                .setTag("BottomPayDialog");
        userMoreDialog.show();
    }

    @Override
    public void showRetry() {
        // Shows the retry layout, whose tap handler in onViewClicked requests everything again.
        rlInclude.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoMore() {
        // Loads the last picked image path into the header background.
        GlideUtil.setImage(this, ivHomeBg, imagePath);
    }

    @Override
    public void showError() {
        // Marks the row at clickedPosition as club-joined and redraws only that row;
        // clickedPosition must still point at the same item.
        adapter.getData().get(clickedPosition).setClubJoined(true);
        adapter.notifyItemChanged(clickedPosition);
    }

    @Override
    public void showEmptyView() {
        // Removes the row at clickedPosition and redraws every row, since all later positions move
        // down by one.
        adapter.getData().remove(clickedPosition);
        adapter.notifyDataSetChanged();
    }

    private void showDetailMoreDialog(int userId, final String nickname) {
        moreDialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(view -> bindDetailMoreViews(view, userId, nickname))
                .setLayoutRes(R.layout.layout_detail_more)
                .setDimAmount(0.5f)
                .setCancelOutside(true)
                .setTag("BottomPayDialog");
        moreDialog.show();
    }

    private void bindUserMoreViews(View view, final String nickname) {
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        LinearLayout rl_shanchu = view.findViewById(R.id.rl_shanchu);
        rl_shanchu.setOnClickListener(view1 -> {
            // The value passed to closeActivity is the activity id that showUserMoreDialog
            // received.
            mPresenter.closeActivity(nickname);
            userMoreDialog.dismiss();
        });
        tv_cancel.setOnClickListener(view1 -> userMoreDialog.dismiss());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showDiscoveryList(List<Discovery.ContentBean> discoveryList) {
        // The parameter shadows the field of the same name; this.discoveryList below refers to the
        // field.
        if (discoveryList == null || discoveryList.size() == 0) {
            //无数据
            if ("refresh".equals(loadType)) {
                // An empty refresh puts the field's list back into the adapter and stops the
                // spinner; if that list holds nothing, the adapter shows the empty view.
                adapter.setNewInstance(this.discoveryList);
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            } else {
                // An empty load-more page ends paging, so the adapter stops asking for more.
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            if ("refresh".equals(loadType)) {
                // The new page becomes the adapter's data outright, so any earlier pages are
                // dropped.
                adapter.setNewInstance(discoveryList);
                adapter.notifyItemRangeInserted(0, discoveryList.size());
                swipeRefreshLayout.setRefreshing(false);
            } else {
                int pos = adapter.getData().size();
                // The raw Collection cast matches addData's parameter type; the new items are
                // appended after the ones already loaded.
                adapter.addData((Collection) discoveryList);
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    private void bindDetailMoreViews(View view, int userId, final String nickname) {
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        LinearLayout rl_add_flower = view.findViewById(R.id.rl_add_flower);
        LinearLayout rl_cancel_flower = view.findViewById(R.id.rl_cancel_flower);
        LinearLayout rl_jubao = view.findViewById(R.id.rl_jubao);
        // Both flower options are hidden, so the sheet offers only report and cancel.
        rl_add_flower.setVisibility(View.GONE);
        rl_cancel_flower.setVisibility(View.GONE);
        rl_jubao.setOnClickListener(view1 -> {
            // The report screen receives the post author's id as "buddyId" and their nickname as
            // "name".
            IntentUtil.startActivity(ReportActivity.class, new Intent().putExtra("buddyId", userId).putExtra("name", nickname));
            moreDialog.dismiss();
        });
        tv_cancel.setOnClickListener(view1 -> moreDialog.dismiss());
    }

    @Override
    public void hideLoading2() {
        // Marks the clicked row as liked and adds one to its count, e.g. 5 becomes 6, then redraws
        // that row.
        adapter.getData().get(clickedPosition).setAlreadyThumpsup(true);
        int totalCount = adapter.getData().get(clickedPosition).getTotalThumbsup() + 1;
        adapter.getData().get(clickedPosition).setTotalThumbsup(totalCount);
        adapter.notifyItemChanged(clickedPosition);
    }

    @Override
    public void showLoading2() {
        // Marks the clicked row as not liked and subtracts one, e.g. 6 becomes 5; nothing stops
        // the count from going below zero.
        adapter.getData().get(clickedPosition).setAlreadyThumpsup(false);
        int totalCount = adapter.getData().get(clickedPosition).getTotalThumbsup() - 1;
        adapter.getData().get(clickedPosition).setTotalThumbsup(totalCount);
        adapter.notifyItemChanged(clickedPosition);
    }
}
