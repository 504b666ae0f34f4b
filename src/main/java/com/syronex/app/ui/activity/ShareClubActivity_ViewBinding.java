/*
 * Connects ShareClubActivity's layout to its code. The constructor fills nine view fields on the
 * activity and sends clicks from four views (back, the two share icons and download) to its
 * onViewClicked. Those four views are kept here so unbind can detach their listeners. unbind
 * clears everything and may run only once.
 */
package com.syronex.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShareClubActivity_ViewBinding implements Unbinder {
  private ShareClubActivity target;

  /**
   * Held only so unbind can remove the click listener set on each view.
   */
  private View viewBack;

  private View viewShareWxFriend;

  private View viewShareWx;

  private View viewDownLoad;

  @UiThread
  public ShareClubActivity_ViewBinding(ShareClubActivity target) {
    // Searches the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareClubActivity_ViewBinding(final ShareClubActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, makes the required lookup throw with the quoted
    // field name in the message.
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.ivClubBg = Utils.findRequiredViewAsType(source, R.id.iv_club_bg, "field 'ivClubBg'", ImageView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", CustomTextView.class);
    target.tvClubType = Utils.findRequiredViewAsType(source, R.id.tv_club_type, "field 'tvClubType'", CustomTextView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", CustomTextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", CustomTextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.rlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    // Debounced listener: further taps are ignored until the main thread re-enables it after the
    // current click. A double tap on a share icon therefore starts one screenshot.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_wx_friend, "method 'onViewClicked'");
    viewShareWxFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_wx, "method 'onViewClicked'");
    viewShareWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_down_load, "method 'onViewClicked'");
    viewDownLoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareClubActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so this binding no longer holds the activity.
    this.target = null;

    target.rlBar = null;
    target.ivClubBg = null;
    target.ivUser = null;
    target.tvName = null;
    target.tvClubType = null;
    target.tvNick = null;
    target.tvLabel = null;
    target.ivScan = null;
    target.rlShare = null;

    // Each listener captures the activity, so removing it stops the view from keeping the activity
    // reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShareWxFriend.setOnClickListener(null);
    viewShareWxFriend = null;
    viewShareWx.setOnClickListener(null);
    viewShareWx = null;
    viewDownLoad.setOnClickListener(null);
    viewDownLoad = null;
  }
}
