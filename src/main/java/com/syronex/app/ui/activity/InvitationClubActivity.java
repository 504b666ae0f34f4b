/*
 * Offers three ways to share a club: open the invitation card screen, open the invitation code
 * screen, or send a text invitation to WeChat. initView reads the user's nickname from shared
 * preferences and parses the club JSON from the launching intent. The raw JSON is kept so it can
 * be passed on unchanged to InvitationCardActivity.
 */
package com.syronex.app.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.ReservedZeroContract;
import com.syronex.app.presenter.MessagePresenter3;
import com.syronex.app.model.ClubDetailInfo;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.ParseJsonUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.util.WxShareUtils;

public class InvitationClubActivity extends BaseActivity<MessagePresenter3>
    implements ReservedZeroContract.View2 {

  private ClubDetailInfo clubInfo;
  private String json;
  private String nickName;

  @Override
  protected void frontCreate() {}

  @Override
  protected void frontContentView() {}

  @Override
  protected void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  protected void initView() {
    SystemUtil.setSystemHeightColor(this, R.color.colorAccent);

    // Appending an empty string turns the stored value into a String; a null value would become
    // the text "null".
    nickName = SpUtils.getParam(this, "nickName", "") + "";

    json = getIntent().getStringExtra("json");

    clubInfo = ParseJsonUtil.parseJsonToClass(json, ClubDetailInfo.class);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_invitation_club;
  }

  @OnClick({R.id.iv_back, R.id.rl_share_scan, R.id.rl_share_code, R.id.rl_share_link})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        AppManager.getAppManager().finishActivity();
        break;
      case R.id.rl_share_scan:
        // The share options do nothing when the JSON did not parse into a club.
        if (clubInfo == null) {
          return;
        }
        // Passes on the original JSON rather than clubInfo, and the card screen parses it again
        // itself.
        IntentUtil.startActivity(
            InvitationCardActivity.class, new Intent().putExtra("json", json));
        break;
      case R.id.rl_share_code:
        if (clubInfo == null) {
          return;
        }
        // The code screen receives only the invite code, not the whole club.
        IntentUtil.startActivity(
            CreateInvitationCodeActivity.class,
            new Intent().putExtra("invitationCode", clubInfo.getInviteCode()));
        break;
      case R.id.rl_share_link:
        if (clubInfo == null) {
          return;
        }
        // The shared text embeds the nickname read in initView together with the club's name and
        // invite code.
        WxShareUtils.shareTextToWx(
            InvitationClubActivity.this,
            "YOUR_WX_APP_ID",
            nickName
                + " 邀请你到云端小屋 App的 "
                + " 俱乐部/"
                + clubInfo.getName()
                + "，邀请码是"
                + clubInfo.getInviteCode()
                + "。云端小屋 App "
                + "是一款开办线上俱乐部的软件，打造你个人的兴趣客厅。https://share.example/H5/xz/index.html "
                + "\n"
                + "（可通过搜索俱乐部名称找到朋友）");
        break;
      default:
        break;
    }
  }
}
