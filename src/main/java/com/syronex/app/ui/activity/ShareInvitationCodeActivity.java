/*
 * Runs the invitation screen: a list header for entering an invite code or showing the inviter,
 * above a paged list of invited users. initView builds the list and header, wires the listeners
 * and asks the presenter for detail, reward and summary data. The presenter answers through the
 * View2 callbacks. onBuddyLimitLoaded stores the bound count and requests a list page, onLoadMore
 * requests later pages, and showInvitationList replaces or appends rows depending on loadMode. A
 * valid code is sent to bindInvite. onBindSuccess and onUserInfoLoaded can switch the header from
 * rlNormal to rlSelector and request loadPending.
 */
package com.syronex.app.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.syronex.app.R;
import com.syronex.app.adapter.InvitationAdapter;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.AcquisitionContract;
import com.syronex.app.model.Acquisition;
import com.syronex.app.model.CardBuddyLimit;
import com.syronex.app.model.Inviter;
import com.syronex.app.model.UserInfo;
import com.syronex.app.presenter.RewardPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.StringUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ShareInvitationCodeActivity extends BaseActivity<RewardPresenter> implements AcquisitionContract.View2, OnLoadMoreListener {
    /**
     * Backing list handed to the adapter when it is created. On an empty refresh it is passed back
     * to setNewData.
     */
    private List<Acquisition.ContentBean> dataList = new ArrayList<>();
    private InvitationAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Page index, starting at 0. onLoadMore increments it before each request.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Either refresh or loading. showInvitationList uses it to decide whether to replace or append
     * rows.
     */
    private String loadMode = "refresh";
    /**
     * Bound count reported by onBuddyLimitLoaded.
     */
    int boundCount = 0;
    private ClipboardManager clipboardManager;
    /**
     * Header views, assigned in createHeaderView. They stay null until initAdapter runs, so
     * initListeners must come after it.
     */
    private EditText etInviteCode;
    private CustomTextView tvInvite;
    private ClipData clipData;
    private CustomTextView tvInvitationName;
    private CircleImageView ivUser;
    private CustomTextView tvInvitationNum;
    private RelativeLayout rlSelector;
    private RelativeLayout rlInvitation;
    private RelativeLayout rlNormal;
    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    private View createHeaderView() {
        // Inflated with no parent because the adapter attaches it as a header row. With no parent,
        // the root layout parameters from the XML are not applied.
        View header = LayoutInflater.from(this).inflate(R.layout.layout_share_invitation_code_header, null);
        etInviteCode = (EditText) header.findViewById(R.id.edit);
        tvInvite = (CustomTextView) header.findViewById(R.id.tv_invite);
        ivUser = (CircleImageView) header.findViewById(R.id.iv_user);
        tvInvitationName = (CustomTextView) header.findViewById(R.id.tv_invitation_name);
        tvInvitationNum = (CustomTextView) header.findViewById(R.id.tv_invitation_num);
        rlSelector = (RelativeLayout) header.findViewById(R.id.rl_selector);
        rlNormal = (RelativeLayout) header.findViewById(R.id.rl_normal);
        rlInvitation = (RelativeLayout) header.findViewById(R.id.rl_invitation);
        return header;
    }

    private void initAdapter() {
        adapter = new InvitationAdapter(dataList);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        // This activity is the load-more listener. The custom view below draws the loading footer.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.addHeaderView(createHeaderView());
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        recyclerView.setAdapter(adapter);
    }

    private void initListeners() {
        // Opens the clicked user's zone, passing that entry's user id as the userId extra.
        adapter.setOnItemClickListener((OnItemClickListener) (quickAdapter, view, position) -> {
            IntentUtil.startActivity(UserZoneActivity.class, new Intent().putExtra("userId", ((Acquisition.ContentBean) adapter.getData().get(position)).getUserId()));
        });
        rlInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtil.startActivity(ShareInviteActivity.class);
            }
        });
        tvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: empty text first, then any length other than 5, so "1234"
                // and "123456" are both rejected. Only a five-character code reaches bindInvite,
                // after which the keyboard is hidden.
                String inviteCode = etInviteCode.getText().toString();
                if (StringUtil.isEmpty(inviteCode)) {
                    SnackBarUtil.showSnackBar(view, "邀请码不能为空");
                } else if (inviteCode.length() != 5) {
                    SnackBarUtil.showSnackBar(view, "邀请码错误");
                } else {
                    mPresenter.bindInvite(inviteCode);
                    SystemUtil.hideSoftInput(etInviteCode);
                }
            }
        });
    }

    private void initLayoutManager() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onLoadMore() {
        // Marks the next showInvitationList result as an append. page is advanced before the
        // request, so after a first load at page 0 the next request asks for page 1, with a page
        // size of 10.
        loadMode = "loading";
        page++;
        // Posted so the request runs after the current frame rather than inside the adapter
        // callback that triggered it.
        recyclerView.post(() -> mPresenter.loadAcquisition(page,pageSize));
    }


    @Override
    public void onBindSuccess() {
        // After a successful bind, the header shows rlSelector instead of rlNormal and loadPending
        // is requested. onUserInfoLoaded makes the same switch for a user who is already bound.
        SnackBarUtil.showSnackBar(getWindow().getDecorView(), "邀请码填写成功");
        rlSelector.setVisibility(View.VISIBLE);
        rlNormal.setVisibility(View.GONE);
        mPresenter.loadPending();
    }


    @Override
    public void showInvitationList(List<Acquisition.ContentBean> acquisitionList) {
        // For a null or empty result on refresh, the current backing list is shown and load more
        // is ended. On a later page only load more is ended, so no further pages are requested.
        if (acquisitionList == null || acquisitionList.size() == 0) {
            if (loadMode.equals("refresh")) {
                adapter.setNewData(dataList);
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            // For a non-empty result, refresh replaces the rows. An append adds them and marks
            // that page complete, so the next scroll can load again.
            if (loadMode.equals("refresh")) {
                adapter.setNewData(acquisitionList);
                adapter.notifyDataSetChanged();
            } else {
                adapter.addData((Collection) acquisitionList);
                adapter.notifyDataSetChanged();
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_invitation_code;
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this,R.color.color_FCFCFC);
        // The layout manager and adapter must be set before initListeners, which uses the adapter
        // and the header views created in initAdapter.
        initLayoutManager();
        initAdapter();
        initListeners();
        // The clipboard service is looked up once here and kept in clipboardManager.
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        mPresenter.loadDetail();
        mPresenter.loadReward();
        mPresenter.loadSummary();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
        }
    }



    @Override
    public void onBuddyLimitLoaded(CardBuddyLimit cardBuddyLimit) {
        // A list page is requested only once this callback arrives, using the current page and
        // page size.
        boundCount = cardBuddyLimit.getBoundCount();
        mPresenter.loadAcquisition(page, pageSize);
    }

    @Override
    public void onUserInfoLoaded(com.syronex.app.model.UserInfo userInfo) {
        boolean isSucess = false;
        // A bound invite code selects the rlSelector header and triggers loadPending. Otherwise
        // rlNormal is shown.
        if (userInfo.isInviteCodeBound()) {
            isSucess = true;
        }
        if (isSucess) {
            rlSelector.setVisibility(View.VISIBLE);
            rlNormal.setVisibility(View.GONE);
            mPresenter.loadPending();
        } else {
            rlSelector.setVisibility(View.GONE);
            rlNormal.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showInviter(Inviter inviter) {
        // Fills the header's inviter panel with the inviter's nickname, total invite count and
        // circular avatar.
        tvInvitationName.setText(inviter.getNickname());
        tvInvitationNum.setText("他邀请了" + inviter.getTotalInvites() + "人");
        GlideUtil.setUserCircularImage(this, ivUser, inviter.getImagePath());
    }


    @Override
    public void showMessage(String message) {

    }
}
