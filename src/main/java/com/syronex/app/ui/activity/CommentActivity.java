/*
 * Shows one post with its header details, a paged list of comments under it and a bottom-sheet
 * editor for commenting or replying. It is the view side of CommentPresenter: it fires requests,
 * and the presenter answers through the callback methods. initView wires the header, adapter and
 * listeners, then requests the post detail, the account balance and the first comment page.
 * getDetailSuccess stores detail and ownerUserId, and until then the avatar, menu, investment and
 * compose actions do nothing. Paging is driven by page and loadMode, and isNewComment with replyId
 * decides whether sending posts a comment on the post or a reply.
 */
package com.syronex.app.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.syronex.app.R;
import com.syronex.app.adapter.CommentAdapter;
import com.syronex.app.adapter.ImageAdapter;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.CommentContract;
import com.syronex.app.mvp.presenter.CommentPresenter;
import com.syronex.app.model.Account;
import com.syronex.app.model.Comment;
import com.syronex.app.model.CommentSuccess;
import com.syronex.app.model.Detail;
import com.syronex.app.model.Donationsum;
import com.syronex.app.model.ReplyComment;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.DateUtil;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.StringUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.BottomDialog;
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 动态评论详情
 *
 */
public class CommentActivity extends BaseActivity<CommentPresenter> implements CommentContract.View, OnLoadMoreListener {
    /**
     * Holds the comment list, with the post shown as the adapter's header view; hidden in favour
     * of rlInclude when a refresh load fails.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Failure placeholder shown by getCommentsFailed in refresh mode; tapping it retries the
     * comment request.
     */
    @BindView(R.id.rl_include)
    RelativeLayout rlInclude;
    /**
     * Container driven through bottomSheetBehavior: expanded to compose, collapsed after sending
     * or closing.
     */
    @BindView(R.id.bottom_sheet)
    RelativeLayout bottomSheet;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.tv_send)
    TextView tvSend;
    /**
     * Made visible just before the sheet expands and hidden again by the collapse callback, so it
     * only shows while composing.
     */
    @BindView(R.id.ll_sheet)
    LinearLayout llSheet;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private List<Comment.ContentBean> comments = new ArrayList<>();
    private CommentAdapter commentAdapter;
    private Detail detail;
    /**
     * Text captured in beforeTextChanged; afterTextChanged derives canSend from its length.
     */
    private CharSequence inputText;
    /**
     * Read by the handler to enable or disable the send button; set back to false after a
     * successful comment or reply.
     */
    private boolean canSend;
    /**
     * myUserId is the logged-in id read from SpUtils in initView; ownerUserId is the post author's
     * id, null until getDetailSuccess. Comparing them chooses between own-zone and other-user
     * screens and between the two menu dialogs.
     */
    private String myUserId, ownerUserId;
    /**
     * Balance label from getAccountSuccess, copied onto comments inserted locally; stays null
     * until that callback has run.
     */
    private String balance;

    //底部对话框
    private BottomSheetBehavior<RelativeLayout> bottomSheetBehavior;
    private RelativeLayout likeLayout, clubLayout, placeholderLayout;
    private LinearLayout rvoLayout, returnLayout;
    private CircleImageView avatarView;
    private TextView nameView, clubNameView;
    private CustomTextView peopleNumView, contentView, commentNumView, likeNumView, donationView;
    private BottomDialog moreDialog, userMoreDialog;
    private RecyclerView imageRecyclerView;
    private ImageAdapter imageAdapter;
    private List<String> images = new ArrayList<>();
    private ImageView addClubIcon, likeIcon, unlikeIcon;
    /**
     * True sends a comment on the post; tapping a comment sets it false and stores that comment's
     * id in replyId, and each successful send sets it back to true.
     */
    private boolean isNewComment = true;
    private int replyId;
    
    /**
     * Zero-based page index: onLoadMore increments it, a failed load-more steps it back, and the
     * refresh button resets it to 0.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Post id from the launching intent's "activityId" extra, defaulting to 0; passed to every
     * presenter call about the post.
     */
    private int activityId;
    //加载更多的模式
    private String loadMode = "refresh";

    /**
     * Called at the start of every showComments, so a successful retry replaces the failure
     * placeholder with the list.
     */
    private void showList() {
        recyclerView.setVisibility(View.VISIBLE);
        rlInclude.setVisibility(View.GONE);
    }

    /**
     * Shown when the adapter has no comments; the header stays above it because
     * setupCommentAdapter enables header-with-empty.
     */
    private View createEmptyView(){
            View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_list_no_comment, null);
            return emptyView;
    }

    /**
     * Inflates the post header and caches its views in fields. bindListeners and getDetailSuccess
     * use those fields, which is why setupCommentAdapter, which calls this, runs before them in
     * initView.
     */
    private View createHeaderView() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_comment_item_header, null);

        avatarView = (CircleImageView) headerView.findViewById(R.id.iv_user);
        nameView = (TextView) headerView.findViewById(R.id.tv_name);
        addClubIcon = (ImageView) headerView.findViewById(R.id.iv_add_club);
        peopleNumView = (CustomTextView) headerView.findViewById(R.id.tv_people_num);
        clubNameView = (TextView) headerView.findViewById(R.id.tv_club_name);
        contentView = (CustomTextView) headerView.findViewById(R.id.tv_content);
        commentNumView = (CustomTextView) headerView.findViewById(R.id.tv_comment_num);
        likeNumView = (CustomTextView) headerView.findViewById(R.id.tv_like_num);
        clubLayout = (RelativeLayout) headerView.findViewById(R.id.rl_club);
        likeLayout = (RelativeLayout) headerView.findViewById(R.id.rl_like);
        donationView = (CustomTextView) headerView.findViewById(R.id.tv_rvo);
        imageRecyclerView = (RecyclerView) headerView.findViewById(R.id.gridView);
        rvoLayout = (LinearLayout) headerView.findViewById(R.id.ll_rvo);
        returnLayout = (LinearLayout) headerView.findViewById(R.id.ll_return);
        unlikeIcon = (ImageView) headerView.findViewById(R.id.iv_unlike);
        likeIcon = (ImageView) headerView.findViewById(R.id.iv_like);


        imageRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        imageAdapter = new ImageAdapter(R.layout.layout_comment_image_item, images);
        imageRecyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //查看大图
                ArrayList<String> thumbUrls = new ArrayList<>();
                // Reads the URLs from detail, not from the adapter, and passes all of them plus
                // the tapped index to ImagePagerActivity; tapping the third image sends index 2.
                List<String> images = detail.getImages();
                IntentUtil.startActivity(ImagePagerActivity.class, new Intent().putExtra("image_urls", images.toArray(new String[images.size()])).putExtra("image_index", position));
            }
        });
        return headerView;
    }



    /**
     * The load-more listener, header, custom load-more footer and empty view are attached to the
     * adapter before it is set on the list.
     */
    private void setupCommentAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new CommentAdapter(R.layout.layout_comment_item, comments);
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        commentAdapter.setHeaderView(createHeaderView());
        commentAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        commentAdapter.setEmptyView(createEmptyView());
        commentAdapter.setHeaderWithEmptyEnable(true);
        recyclerView.setAdapter(commentAdapter);
    }

    private void bindListeners() {
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ownerUserId is only set in getDetailSuccess, so taps before the detail arrives
                // are ignored.
                if (ownerUserId == null) return;
                if (myUserId.equals(ownerUserId)) {
                    IntentUtil.startActivity(MyZoneActivity.class);
                } else {
                    // ownerUserId was built from an int, so parseInt turns it back into the number
                    // sent as the "userId" int extra.
                    IntentUtil.startActivity(UserZoneActivity.class, new Intent().putExtra("userId", Integer.parseInt(ownerUserId)));
                }
            }
        });

        clubNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detail == null) return;
                IntentUtil.startActivity(ClubDetailActivity.class, new Intent().putExtra("clubId", detail.getClubId()));
            }
        });


        rvoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detail == null) return;
                // Authors cannot invest in their own post. Both ids are compared as strings, so a
                // post user id of 42 and a stored "42" match, and the snackbar is shown instead.
                if (String.valueOf(detail.getUserId()).equals(SpUtils.getParam(CommentActivity.this, "userId", "") + "")) {
                    SnackBarUtil.showSnackBar(v, "不能投资自己的动态");
                } else {
                    IntentUtil.startActivity(InvestmentActivity.class, new Intent().putExtra("userImage", detail.getImagePath()).putExtra("nickName", detail.getNickname()).putExtra("activityId", activityId));
                    // Applies the slide-up entry animation to the investment screen just started.
                    overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                }
            }
        });

        returnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.startActivity(ReturnDetailsActivity.class, new Intent().putExtra("activityId", activityId));
            }
        });

        // likeIcon shows the liked state, so tapping it cancels the like and unlikeIcon adds one;
        // the icons only swap in the presenter's success callbacks.
        likeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.cancelThumbsUp(activityId);
            }
        });

        unlikeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.thumbsUp(activityId);
            }
        });


        /**
         * 底部对话框状态监听
         */
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Hides the title bar whenever the sheet ends up collapsed, whether by the close
                // button, by sending or by dragging.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    llSheet.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                LogUtil.e("slideOffset:" + slideOffset);
            }
        });

        /**
         * 底部对话框输入监听
         */
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence c, int start, int count, int after) {
                inputText = c;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button state is not changed here directly; a message with what 1 is
                // sent to the handler, which applies canSend.
                Message message = handler.obtainMessage();
                message.what = 1;
                // Any non-empty length enables sending: typing one character makes canSend true,
                // and deleting everything makes it false.
                if (inputText.length() > 0) {
                    canSend = true;
                } else {
                    canSend = false;
                }
                handler.sendMessage(message);
            }
        });

        /**
         * 评论列表点击后回复该评论
         **/

        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Switches compose mode to reply; replyId is what tv_send later passes to
                // replyComment.
                isNewComment = false;
                replyId = commentAdapter.getData().get(position).getId();
                String nickName = commentAdapter.getData().get(position).getNickname();
                String content = commentAdapter.getData().get(position).getContent();
                llSheet.setVisibility(View.VISIBLE);
                tvTitle.setText("@" + nickName + "：" + content);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });


        // Login id read once when listeners are bound and compared, as a string, with the int ids
        // carried by each comment.
        String userId = SpUtils.getParam(this, "userId", "") + "";
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_user:
                    case R.id.tv_name:
                        // The avatar and name open the commenter's zone, and tv_reply_name opens
                        // the zone of the user being replied to; either goes to MyZoneActivity
                        // when the id is the logged-in user's.
                        int uidProfile = commentAdapter.getData().get(position).getCommentUserId();
                        if(userId.equals(uidProfile+"")){
                            IntentUtil.startActivity(MyZoneActivity.class);
                        }else{
                            IntentUtil.startActivity(UserZoneActivity.class, new Intent().putExtra("userId", uidProfile));
                        }
                        break;
                    case R.id.tv_reply_name:
                        int uidComment = commentAdapter.getData().get(position).getReplyUid();
                        if(userId.equals(uidComment+"")){
                            IntentUtil.startActivity(MyZoneActivity.class);
                        }else{
                            IntentUtil.startActivity(UserZoneActivity.class, new Intent().putExtra("userId", uidComment));
                        }
                        break;
                }
            }
        });

    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (canSend == true) {
                    tvSend.setTextColor(Color.parseColor("#4869fe"));
                    tvSend.setClickable(true);
                } else {
                    tvSend.setTextColor(Color.parseColor("#7D7D7D"));
                    tvSend.setClickable(false);
                }
            }
        }
    };


    private void initLayoutManager() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Menu for someone else's post: bindMoreDialog fills in the follow, unfollow and report
     * actions when the dialog view is created.
     */
    private void showMoreDialog() {
        moreDialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(v -> bindMoreDialog(v))
                .setLayoutRes(R.layout.layout_detail_more)
                .setDimAmount(0.5f)
                .setCancelOutside(true)
                .setTag("BottomPayDialog");
        moreDialog.show();
    }

    /**
     * Menu for the user's own post, whose only action besides cancel is delete.
     */
    private void showUserMoreDialog() {
        userMoreDialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(v -> bindUserMoreDialog(v))
                .setLayoutRes(R.layout.layout_detail_user_more)
                .setDimAmount(0.5f)
                .setCancelOutside(true)
                .setTag("BottomPayDialog");
        userMoreDialog.show();
    }

    @Override
    public void onLoadMore() {
            // Moves to the next page and switches to append mode; the request is queued through
            // recyclerView.post rather than made inside the callback.
            page = page + 1;
            loadMode = "loading";
            recyclerView.post(() -> mPresenter.getComments(activityId, page, pageSize));
    }

    @Override
    public void getAccountSuccess(Account account) {
           // Kept only so commentSuccess can label the new comment.
           balance = account.getBalStr();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_FCFCFC);
        // The behavior must exist before bindListeners registers its state callback on it.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        llSheet.setVisibility(View.GONE);
        //数据初始化
        myUserId = SpUtils.getParam(CommentActivity.this, "userId", "") + "";//“我”登录的userId

        activityId = getIntent().getIntExtra("activityId", 0);
        initLayoutManager();
        setupCommentAdapter();
        bindListeners();
        // The detail, the balance and the first comment page are requested one after another; page
        // is 0 and loadMode is "refresh" here, so the first comment result replaces the list.
        mPresenter.getCommentDetail(activityId);
        mPresenter.fetchAccountBalance();
        mPresenter.getComments(activityId, page, pageSize);
    }

    @Override
    public void showComments(List<Comment.ContentBean> _comments) {
        showList();
        //展示数据
        if (_comments != null && _comments.size() != 0) {
            if ("refresh".equals(loadMode)) {
                commentAdapter.setNewInstance(_comments);
                commentAdapter.notifyDataSetChanged();
            } else {
                commentAdapter.addData((Collection<Comment.ContentBean>) _comments);
                commentAdapter.notifyDataSetChanged();
                commentAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            // Empty or null result: refresh mode sets it as the data so the empty view shows under
            // the header, while load-more mode calls loadMoreEnd. With pageSize 10, if page 3
            // comes back empty after three full pages, loading stops there.
            if ("refresh".equals(loadMode)) {
                commentAdapter.setNewInstance(_comments);
                commentAdapter.notifyDataSetChanged();
            } else {
                commentAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first, so the donation totals are
        // read again each time the screen comes back.
        mPresenter.fetchDonationSum(activityId);
    }


    @OnClick({R.id.iv_close, R.id.tv_send, R.id.iv_back, R.id.iv_menu, R.id.iv_refresh, R.id.rl_investment, R.id.rl_go_comment, R.id.rl_include})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.iv_close:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.iv_menu:
                // Without the detail the owner is unknown, so the menu stays closed.
                if (ownerUserId == null) break;
                if (ownerUserId.equals(myUserId)) {
                    showUserMoreDialog();
                } else {
                    showMoreDialog();
                }
                break;
            case R.id.iv_refresh:
                // Refresh resets paging and reloads both the post and page 0; loadMode "refresh"
                // makes the new page replace the list.
                page = 0;
                loadMode = "refresh";
                mPresenter.getCommentDetail(activityId);
                mPresenter.getComments(activityId, page, pageSize);
                break;
            case R.id.rl_include:
                // Retry reuses the current page and loadMode, which stay in refresh mode because
                // the placeholder only appears after a failed refresh.
                mPresenter.getComments(activityId, page, pageSize);
                break;
            case R.id.rl_go_comment:
                if (detail == null) break;
                isNewComment = true;
                llSheet.setVisibility(View.VISIBLE);
                // Targets the post itself; a post with no text shows a fixed image label in place
                // of its content.
                tvTitle.setText("@" + detail.getNickname() + "：" + (StringUtil.isEmpty(detail.getContent())?"分享图片":detail.getContent()));
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case R.id.rl_investment:
                if (detail == null) break;
                if (String.valueOf(detail.getUserId()).equals(SpUtils.getParam(CommentActivity.this, "userId", "") + "")) {
                    SnackBarUtil.showSnackBar(view, "不能投资自己的动态");
                } else {
                    IntentUtil.startActivity(InvestmentActivity.class, new Intent().putExtra("userImage", detail.getImagePath()).putExtra("nickName", detail.getNickname()).putExtra("activityId", activityId));
                    overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                }
                break;
            case R.id.tv_send:
                String content = editText.getText().toString();
                // Empty text is refused with a snackbar. Otherwise isNewComment picks
                // submitComment on the post or replyComment on replyId, and the keyboard and sheet
                // close right away, before any result returns.
                if (StringUtil.isEmpty(content)) {
                    SnackBarUtil.showSnackBar(view, "评论不能为空！");
                } else {
                    if (isNewComment) {
                        mPresenter.submitComment(activityId, content);
                    } else {
                        mPresenter.replyComment(replyId, content);
                    }
                    SystemUtil.hideSoftInput(editText);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                break;
        }
    }

    /**
     * Relies on detail being set: iv_menu only opens this dialog once ownerUserId is non-null, and
     * getDetailSuccess sets both together. Follow or unfollow is offered from isIsFollowing, which
     * followSuccess and unfollowSuccess keep current.
     */
    private void bindMoreDialog(View view) {
        TextView cancelView = view.findViewById(R.id.tv_cancel);
        LinearLayout followLayout = view.findViewById(R.id.rl_add_flower);
        LinearLayout unfollowLayout = view.findViewById(R.id.rl_cancel_flower);
        LinearLayout reportLayout = view.findViewById(R.id.rl_jubao);

        if (detail.isIsFollowing()) {
            followLayout.setVisibility(View.GONE);
            unfollowLayout.setVisibility(View.VISIBLE);
        } else {
            followLayout.setVisibility(View.VISIBLE);
            unfollowLayout.setVisibility(View.GONE);
        }

        followLayout.setOnClickListener(v -> {
            mPresenter.followBuddy(detail.getUserId());
            moreDialog.dismiss();
        });
        unfollowLayout.setOnClickListener(v -> {
            mPresenter.unfollowBuddy(detail.getUserId());
            moreDialog.dismiss();
        });

        reportLayout.setOnClickListener(v -> {
            IntentUtil.startActivity(ReportActivity.class, new Intent().putExtra("buddyId", detail.getUserId()).putExtra("name", detail.getNickname()));
            moreDialog.dismiss();
        });

        cancelView.setOnClickListener(v -> moreDialog.dismiss());
    }

    /**
     * Delete sends closeActivity with the id as a string and finishes the screen at once, without
     * waiting for a result; deleteSuccess has no body.
     */
    private void bindUserMoreDialog(View view) {
        TextView cancelView = view.findViewById(R.id.tv_cancel);
        LinearLayout deleteLayout = view.findViewById(R.id.rl_shanchu);
        deleteLayout.setOnClickListener(v -> {
            mPresenter.closeActivity(activityId + "");
            userMoreDialog.dismiss();
            AppManager.getAppManager().finishActivity();
        });
        cancelView.setOnClickListener(v -> userMoreDialog.dismiss());
    }

    @Override
    public void followSuccess() {
        SnackBarUtil.showSnackBar(getWindow().getDecorView(), "关注成功");
        // Updating the cached flag makes the next menu offer unfollow.
        detail.setIsFollowing(true);
    }

    @Override
    public void getCommentsFailed() {
        // A failed refresh swaps the list for the retry placeholder. A failed load-more steps page
        // back, so the next attempt asks for the same page: a failure on page 2 leaves page at 1,
        // and the next onLoadMore requests 2 again.
        if ("refresh".equals(loadMode)) {
            recyclerView.setVisibility(View.GONE);
            rlInclude.setVisibility(View.VISIBLE);
        } else {
            page = page - 1;
            commentAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    protected void frontContentView() {

    }

    @Override
    public void thumbsUpSuccess() {
        // The count is updated locally rather than fetched again: 5 likes become 6, and the icons
        // switch to liked.
        unlikeIcon.setVisibility(View.GONE);
        likeIcon.setVisibility(View.VISIBLE);
        detail.setThumbsupCount(detail.getThumbsupCount() + 1);
        likeNumView.setText(detail.getThumbsupCount() + "");
    }

    @Override
    public void unfollowSuccess() {
        SnackBarUtil.showSnackBar(getWindow().getDecorView(), "取消关注成功");
        detail.setIsFollowing(false);
    }


    @Override
    public void getDetailSuccess(Detail detail) {
        this.detail = detail;
        // Setting ownerUserId here enables the avatar and menu taps.
        ownerUserId = detail.getUserId() + "";
        GlideUtil.setUserCircularImage(this, avatarView, this.detail.getImagePath());
        // DateUtil turns the timestamp into a date string and then into a relative time, which is
        // appended to the name line.
        String timestamp = DateUtil.friendlyTime(DateUtil.timeStamp2Date(this.detail.getTimestamp() + "", "yyyy-MM-dd HH:m:s"));
        Integer clubId = detail.getClubId();
        // A null clubId, or one not above 0, counts as public. clubId 0 shows the public label,
        // the "用户/" prefix and no join icon, while clubId 7 shows the club name and hides the join
        // icon if the club is already joined.
        if (clubId != null && clubId>0) {
            clubNameView.setText("俱乐部/" + this.detail.getClubName());
            nameView.setText("成员/" + this.detail.getNickname() + " · " + timestamp);
            if(this.detail.isClubJoined()){
                addClubIcon.setVisibility(View.GONE);
            }else{
                addClubIcon.setVisibility(View.VISIBLE);
            }
        } else {
            clubNameView.setText("公开内容");
            nameView.setText("用户/" + this.detail.getNickname() + " · " + timestamp);
            addClubIcon.setVisibility(View.GONE);
        }

        // The like icons start from the server's flag; after that, thumbsUpSuccess and
        // cancelThumbsUpSuccess switch them.
        if (this.detail.isAlreadyThumpsup()) {
            unlikeIcon.setVisibility(View.GONE);
            likeIcon.setVisibility(View.VISIBLE);
        } else {
            unlikeIcon.setVisibility(View.VISIBLE);
            likeIcon.setVisibility(View.GONE);
        }


        // getDonationSumSuccess also writes peopleNumView, so the text shown comes from whichever
        // response arrives last.
        peopleNumView.setText("本条内容获得" + this.detail.getTotalInvestors() + "人投资");
        commentNumView.setText(this.detail.getCommentCount() + "");
        likeNumView.setText(this.detail.getThumbsupCount() + "");
        String detailContent = this.detail.getContent();
        contentView.setText(detailContent);
        if(StringUtil.isEmpty(detailContent)){
            contentView.setVisibility(View.GONE);
        }else{
            contentView.setVisibility(View.VISIBLE);
        }

        List<String> images = this.detail.getImages();
        // With no images the whole image list is hidden.
        if (images != null && images.size() != 0) {
            imageAdapter.setNewInstance(images);
            imageAdapter.notifyDataSetChanged();
        } else {
            imageRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void commentSuccess(CommentSuccess success) {
        // Puts compose back into post-comment mode and turns send off through the same handler
        // message the text watcher uses.
        isNewComment = true;
        editText.setHint("输入你的评论");
        editText.setText("");
        Message message = handler.obtainMessage();
        message.what = 1;
        canSend = false;
        handler.sendMessage(message);

        // Builds the new comment from the response and inserts it at index 0 instead of reloading.
        // commentUserId comes from myUserId, which parseInt needs to be numeric.
        Comment.ContentBean contentEntity = new Comment.ContentBean();
        contentEntity.setStarAccountBalanceLabel(balance);
        contentEntity.setContent(success.getContent());
        contentEntity.setImagePath(success.getImagePath());
        contentEntity.setNickname(success.getNickname());
        contentEntity.setId(success.getId());
        contentEntity.setCommentUserId(Integer.parseInt(myUserId));
        contentEntity.setTimestamp(System.currentTimeMillis());
        commentAdapter.addData(0, contentEntity);
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void replySuccess(ReplyComment replyComment) {
        // Same reset as commentSuccess, and the new reply is also inserted at the top.
        isNewComment = true;
        editText.setText("");
        editText.setHint("输入你的评论");
        Message message = handler.obtainMessage();
        message.what = 1;
        canSend = false;
        handler.sendMessage(message);

        SnackBarUtil.showSnackBar(getWindow().getDecorView(), "回复成功");
        // The reply entry carries the replied-to nickname from the response, but, unlike a new
        // comment, no balance label.
        Comment.ContentBean contentEntity = new Comment.ContentBean();
        contentEntity.setContent(replyComment.getContent());
        contentEntity.setImagePath(replyComment.getImagePath());
        contentEntity.setNickname(replyComment.getNickname());
        contentEntity.setId(replyComment.getId());
        contentEntity.setTimestamp(System.currentTimeMillis());
        contentEntity.setCommentUserId(replyComment.getCommentUserId());
        contentEntity.setReplyNickname(replyComment.getCommentUserNickname());
        commentAdapter.addData(0, contentEntity);
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void showReplySuccess(int activityId, String username) {
        SnackBarUtil.showSnackBar(getWindow().getDecorView(), "回复成功");
    }

    @Override
    public void cancelThumbsUpSuccess() {
        unlikeIcon.setVisibility(View.VISIBLE);
        likeIcon.setVisibility(View.GONE);
        // Mirror of thumbsUpSuccess: 6 likes become 5, and the icons switch back to not liked.
        detail.setThumbsupCount(detail.getThumbsupCount() - 1);
        likeNumView.setText(detail.getThumbsupCount() + "");
    }

    @Override
    public void getDonationSumSuccess(Donationsum sum) {
        // Fills the donation total and replaces the investor count written by getDetailSuccess.
        donationView.setText(sum.getTotalDonationStr() + "");
        peopleNumView.setText("本条内容获得" + sum.getTotalDonaters() + "人投资");
    }

    @Override
    public void deleteSuccess() {
    }

}
