/*
 * Shows a club's detail page with two tabs, each backed by a fragment created for the same clubId,
 * plus actions to publish, chat and join. initView reads clubId and builds both fragments, with
 * the first one visible. It then asks the presenter for the club detail and for the chat room id,
 * which showRoomId stores for the message button. Tab clicks slide tvTabsBg under the chosen tab
 * and swap the fragments, tracked by currentIndex, selectedIndex and previousIndex.
 */
package com.syronex.app.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.RoomIdContract;
import com.syronex.app.presenter.SubmitPresenter;
import com.syronex.app.model.GetRoomId;
import com.syronex.app.ui.fragment.ClubDetailFragment;
import com.syronex.app.ui.fragment.ClubImageDetailFragment;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class LandmarkActivity extends BaseActivity<SubmitPresenter>
    implements RoomIdContract.View2 {
  @BindView(R.id.iv_user_me)
  CircleImageView ivUserMe;
  @BindView(R.id.tv_bar_name)
  CustomTextView tvBarName;
  @BindView(R.id.tv_unlock_name)
  CustomTextView tvUnlockName;
  @BindView(R.id.tv_tabs_bg)
  TextView tvTabsBg;
  @BindView(R.id.rl_into)
  RelativeLayout rlInto;
  @BindView(R.id.ll_member)
  LinearLayout llMember;
  @BindView(R.id.tv_land_mark_name)
  CustomTextView tvLandMarkName;
  @BindView(R.id.tv_unlock_time)
  CustomTextView tvUnlockTime;
  @BindView(R.id.tv_price)
  CustomTextView tvPrice;

  /**
   * Index into fragments of the fragment now shown; it starts at 0 because initFragments shows
   * clubDetailFragment first.
   */
  private int currentIndex = 0;

  /**
   * Index of the tab just clicked; it is compared with currentIndex so the fragment swap is
   * skipped when the shown tab is clicked again.
   */
  private int selectedIndex = 0;

  /**
   * Indicator position on the 1-based scale used by animateTabSwitch, not an index into fragments;
   * 1 matches translationX 0.
   */
  private int previousIndex = 1;

  private ImageView[] tabViews;

  private Fragment[] fragments;

  private ClubDetailFragment clubDetailFragment;

  private ClubImageDetailFragment clubImageDetailFragment;

  private ObjectAnimator objectAnimator;

  private int clubId;
  /**
   * Stays 0 until showRoomId runs, so opening chat before that reply arrives passes 0.
   */
  private long roomId;

  @Override
  protected void frontCreate() {}

  @Override
  protected void frontContentView() {}

  private void initFragments() {
    tabViews = new ImageView[2];
    tabViews[0] = findViewById(R.id.iv_detail);
    tabViews[1] = findViewById(R.id.iv_image_detail);

    clubDetailFragment = ClubDetailFragment.newInstance(clubId);
    clubImageDetailFragment = ClubImageDetailFragment.newInstance(clubId);
    fragments = new Fragment[] {clubDetailFragment, clubImageDetailFragment};

    getSupportFragmentManager()
        .beginTransaction()
        .add(R.id.fragment_container_all_detail, clubDetailFragment)
        .add(R.id.fragment_container_all_detail, clubImageDetailFragment)
        .hide(clubImageDetailFragment)
        .show(clubDetailFragment)
        .commit();
  }

  @Override
  protected void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  protected void initView() {
    // Falls back to club 251 when the intent has no "clubId" extra.
    clubId = getIntent().getIntExtra("clubId", 251);

    // Must run before any tab click, because the tab branches index into fragments.
    initFragments();

    mPresenter.fetchLandmarkDetail(clubId);

    mPresenter.requestRoomId(clubId);
  }

  @Override
  protected int getLayoutId() {

    return R.layout.activity_landmark;
  }

  /**
   * from and to are 1-based tab positions, and width[0] is a tab width in dp. Position 1 is
   * translationX 0, position 2 is width[0] dp and position 3 is 2*width[0]-5 dp, each turned into
   * pixels by SystemUtil.dp2px. Equal positions start no animation. With the 160 passed by the tab
   * clicks, going from 1 to 2 slides from 0 to dp2px(160), and going from 1 to 3 targets
   * dp2px(315). Any move reads width[0], so at least one width must be passed.
   */
  private void animateTabSwitch(View view, int from, int to, float... width) {
    if (objectAnimator == null) { //判断动画不在进行中
      LogUtil.e("startTabs:" + from + "===endTabs:" + to);
      if (from == 1 && to == 1) {
        objectAnimator = null;
      } else if (from == 1 && to == 2) {
        objectAnimator =
            ObjectAnimator.ofFloat(
                view,
                "translationX",
                0,
                SystemUtil.dp2px(width[0], LandmarkActivity.this));
        objectAnimator.setDuration(250); // 单位是ms
        objectAnimator.start();
        objectAnimator = null;
      } else if (from == 1 && to == 3) {
        objectAnimator =
            ObjectAnimator.ofFloat(
                view,
                "translationX",
                0,
                SystemUtil.dp2px(width[0] * 2 - 5, LandmarkActivity.this));
        objectAnimator.setDuration(250); // 单位是ms
        objectAnimator.start();
        objectAnimator = null;
      } else if (from == 2 && to == 1) {
        objectAnimator =
            ObjectAnimator.ofFloat(
                view,
                "translationX",
                SystemUtil.dp2px(width[0], LandmarkActivity.this),
                0);
        objectAnimator.setDuration(250); // 单位是ms
        objectAnimator.start();
        objectAnimator = null;
      } else if (from == 2 && to == 2) {
        objectAnimator = null;
      } else if (from == 2 && to == 3) {
        objectAnimator =
            ObjectAnimator.ofFloat(
                view,
                "translationX",
                SystemUtil.dp2px(width[0], LandmarkActivity.this),
                SystemUtil.dp2px(width[0] * 2 - 5, LandmarkActivity.this));
        objectAnimator.setDuration(250); // 单位是ms
        objectAnimator.start();
        objectAnimator = null;
      } else if (from == 3 && to == 1) {
        objectAnimator =
            ObjectAnimator.ofFloat(
                view,
                "translationX",
                SystemUtil.dp2px(width[0] * 2 - 5, LandmarkActivity.this),
                0);
        objectAnimator.setDuration(250); // 单位是ms
        objectAnimator.start();
        objectAnimator = null;
      } else if (from == 3 && to == 2) {
        objectAnimator =
            ObjectAnimator.ofFloat(
                view,
                "translationX",
                SystemUtil.dp2px(width[0] * 2 - 5, LandmarkActivity.this),
                SystemUtil.dp2px(width[0], LandmarkActivity.this));
        objectAnimator.setDuration(250); // 单位是ms
        objectAnimator.start();
        objectAnimator = null;
      } else if (from == 3 && to == 3) {
        objectAnimator = null;
      }
    }
  }

  /**
   * Branches on the clicked view's id: the two detail tabs move the indicator and swap fragments,
   * and the other cases start a screen or call the presenter.
   */
  @OnClick({2131231538, 2131231310, 2131231108, 2131231145, 2131231070, 2131231222, 2131231555, 2131231180})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_publish:
        IntentUtil.startActivity(PublishDetailActivity.class);
        break;
      case R.id.iv_detail:
        selectedIndex = 0;
        // previousIndex is updated only after the animation call, so the next click animates from
        // the tab clicked last.
        animateTabSwitch(tvTabsBg, previousIndex, 1, 160f);
        previousIndex = 1;
        // Clicking the tab already shown still calls animateTabSwitch, which does nothing for
        // equal positions, but it skips the fragment transaction.
        if (currentIndex != selectedIndex) {
          FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
          // 隐藏当前的fragment，add下一个到Activity中
          trx.hide(fragments[currentIndex]);
          if (!fragments[selectedIndex].isAdded()) {
            trx.add(R.id.fragment_container, fragments[selectedIndex]);
          }
          trx.show(fragments[selectedIndex]).commit();
          // Recording the new index makes the next tab click hide this fragment.
          currentIndex = selectedIndex;
        }
        break;
      case R.id.iv_image_detail:
        selectedIndex = 1;
        // Indicator position 2 goes with fragment index 1; the animation scale and the fragments
        // array differ by one.
        animateTabSwitch(tvTabsBg, previousIndex, 2, 160f);
        previousIndex = 2;
        if (currentIndex != selectedIndex) {
          FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
          // 隐藏当前的fragment，add下一个到Activity中
          trx.hide(fragments[currentIndex]);
          if (!fragments[selectedIndex].isAdded()) {
            trx.add(R.id.fragment_container, fragments[selectedIndex]);
          }
          trx.show(fragments[selectedIndex]).commit();
          currentIndex = selectedIndex;
        }
        break;
      case R.id.rl_message:
        IntentUtil.startActivity(ChatActivity.class, new Intent().putExtra("roomId", roomId));
        break;
      // The add icon and the into row both ask the presenter to join the same club.
      case R.id.iv_add:
      case R.id.rl_into:
        mPresenter.joinLandmark(clubId);
        break;
      default:
        break;
    }
  }

  @Override
  public void showRoomId(GetRoomId data) {
    // Kept for the message button, which passes it to ChatActivity as the "roomId" extra.
    roomId = data.getJgRoomId();
  }

  @Override
  public void showRoomStarted() {

  }

  @Override
  public void showRoomStopped() {

  }

  @Override
  public void showRoomLeft() {

  }
}
