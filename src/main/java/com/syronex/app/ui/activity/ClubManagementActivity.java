/*
 * Shows a club's summary for managing it, from a JSON string passed in the "clubInfo" extra.
 * initView parses that string once into clubInfo and fills the header, while the raw string is
 * forwarded unchanged to the edit, member and invitation screens. Disbanding goes through a
 * confirm dialog to the presenter. Both result callbacks post a "dismissClub" MessageEvent on
 * EventBus and close the screen.
 */
package com.syronex.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.PagedContract;
import com.syronex.app.presenter.ArticlePresenter;
import com.syronex.app.model.ClubDetailInfo;
import com.syronex.app.model.MessageEvent;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.ParseJsonUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.StringUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

public class ClubManagementActivity extends BaseActivity<ArticlePresenter>
        implements PagedContract.View2 {
    @BindView(R.id.iv_big_user)
    CircleImageView ivBigUser;
    @BindView(R.id.tv_nick)
    CustomTextView tvNick;
    @BindView(R.id.tv_type)
    CustomTextView tvType;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_syronex_num)
    CustomTextView tvSyronexNum;
    @BindView(R.id.tv_members)
    TextView tvMembers;
    /**
     * Parsed from clubInfoJson in initView; the click handlers read it, so they rely on initView
     * having run.
     */
    private ClubDetailInfo clubInfo;
    private String clubInfoJson;
    private int ownerId;
    private int userId;

    @Override
    protected void frontCreate() {
    }

    @Override
    protected void frontContentView() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_club_mnagement;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_FCFCFC);
        clubInfoJson = getIntent().getStringExtra("clubInfo");
        clubInfo = ParseJsonUtil.parseJsonToClass(clubInfoJson, ClubDetailInfo.class);
        ownerId = clubInfo.getOwnerId();
        // The stored userId must be numeric text; with the default empty string, Integer.parseInt
        // throws NumberFormatException.
        userId = Integer.parseInt(SpUtils.getParam(this, "userId", "") + "");
        // Uses the avatar URL when set and falls back to imagePath when StringUtil reports the URL
        // empty.
        GlideUtil.setImage(
                this,
                ivBigUser,
                StringUtil.isEmpty(clubInfo.getAvatarUrl()) ? clubInfo.getImagePath() : clubInfo.getAvatarUrl());
        tvNick.setText(clubInfo.getName());
        // Builds one line from label, member count and rank; label X, 12 members and rank 3 give
        // "X · 12成员 · 当前排名3".
        tvType.setText(
                clubInfo.getTypeLabel()
                        + " · "
                        + clubInfo.getTotalMembers()
                        + "成员 · 当前排名"
                        + clubInfo.getRank());
        tvSyronexNum.setText(clubInfo.getEvaluation() + "");
        tvInfo.setText(clubInfo.getDescription());
        // The member count is shown a second time here, with the "人" suffix.
        tvMembers.setText(clubInfo.getTotalMembers() + "人");
    }

    @OnClick({R.id.iv_back, R.id.rl_update_club, R.id.rl_member, R.id.rl_update_dk, R.id.iv_exit, R.id.rl_share, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.iv_exit:
                showDismissDialog();
                break;
            // Both share entries open the invitation screen, which receives the JSON under the key
            // "json" rather than "clubInfo" as the member and edit screens do.
            case R.id.iv_share:
            case R.id.rl_share:
                IntentUtil.startActivity(InvitationClubActivity.class, new Intent().putExtra("json", clubInfoJson));
                break;
            case R.id.rl_member:
                IntentUtil.startActivity(ClubMemberActivity.class, new Intent().putExtra("clubInfo", clubInfoJson));
                break;
            case R.id.rl_update_club:
                IntentUtil.startActivity(UpdateClubInfoActivity.class, new Intent().putExtra("clubInfo", clubInfoJson));
                break;
            case R.id.rl_update_dk:
                // The DK screen gets the club id and owner id as separate extras instead of the
                // JSON.
                IntentUtil.startActivity(
                        DKManagementActivity.class,
                        new Intent().putExtra("clubId", clubInfo.getId()).putExtra("ownerId", clubInfo.getOwnerId()));
                break;
        }
    }

    /**
     * Cancel only dismisses. The confirm button's lambda does nothing but send the club id to
     * mPresenter.refreshPage, so this screen changes only when a contract callback arrives.
     */
    private void showDismissDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确定要解散这个俱乐部吗？");
        builder.setMessage("你将失去这个俱乐部的所有成员，历史动态数据也会被抹除。");
        builder.setPositiveButton(
                "确定解散",
                (dialog, which) -> {
                    mPresenter.refreshPage(clubInfo.getId());
                });
        builder.setNegativeButton("我按错了", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * Posts the same "dismissClub" type as showPageLoaded, so a subscriber sees one event type for
     * either outcome; only the snackbar text differs.
     */
    @Override
    public void showPageEmpty() {
        SnackBarUtil.showSnackBar(getWindow().getDecorView(), "俱乐部解散成功");
        MessageEvent event = new MessageEvent();
        event.setType("dismissClub");
        EventBus.getDefault().post(event);
        AppManager.getAppManager().finishActivity();
    }

    /**
     * Reports leaving the club rather than disbanding it, then posts the same event and closes the
     * screen the same way.
     */
    @Override
    public void showPageLoaded() {
        SnackBarUtil.showSnackBar(getWindow().getDecorView(), "俱乐部退出成功");
        MessageEvent event = new MessageEvent();
        event.setType("dismissClub");
        EventBus.getDefault().post(event);
        LogUtil.e("close BarTableActivity");
        AppManager.getAppManager().finishActivity();
    }
}
