/*
 * Binds ClubDetailActivity's layout with ButterKnife. The constructor assigns eighteen view fields
 * on the activity and sends clicks from sixteen views to the single onViewClicked handler, which
 * must tell them apart by view id. Four views (iv_into, iv_into_ing, iv_chat, rl_include) are both
 * stored on the activity and clickable; the rest are either fields only or click targets only.
 * unbind clears both kinds of binding and may run once.
 */
package com.syronex.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syronex.app.R;
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ClubDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind fail.
   */
  private ClubDetailActivity target;

  /**
   * One field per clickable view, held only so unbind can detach its listener; the activity's own
   * fields for some of the same views are separate references.
   */
  private View viewInto;

  private View viewIntoIng;

  private View viewChat;

  private View viewInclude;

  private View viewRlChat;

  private View viewBack;

  private View viewMenu;

  private View viewShare;

  private View viewYq;

  private View viewPublish;

  private View viewSettings;

  private View viewPhoto;

  private View viewMember;

  private View viewHistory;

  private View viewDk;

  private View viewGoThemeDetail;

  @UiThread
  public ClubDetailActivity_ViewBinding(ClubDetailActivity target) {
    // Searches the whole window, so it can find the views only after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubDetailActivity_ViewBinding(final ClubDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivHomeBg = Utils.findRequiredViewAsType(source, R.id.iv_home_bg, "field 'ivHomeBg'", ImageView.class);
    // Views that are both a field and a click target are looked up once and then cast to
    // ImageView; a missing id throws naming both uses, and a wrong type throws naming only the
    // field.
    view = Utils.findRequiredView(source, R.id.iv_into, "field 'ivInto' and method 'onViewClicked'");
    target.ivInto = Utils.castView(view, R.id.iv_into, "field 'ivInto'", ImageView.class);
    viewInto = view;
    // Every listener forwards to the same onViewClicked, and DebouncingOnClickListener drops rapid
    // repeat taps before they get there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_into_ing, "field 'ivIntoIng' and method 'onViewClicked'");
    target.ivIntoIng = Utils.castView(view, R.id.iv_into_ing, "field 'ivIntoIng'", ImageView.class);
    viewIntoIng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat, "field 'ivChat' and method 'onViewClicked'");
    target.ivChat = Utils.castView(view, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    viewChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views, found and type-checked in one call with no listener. tvNick, tvType and
    // tvSyronexNum must be CustomTextView in the layout; a plain TextView there throws.
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", CustomTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", CustomTextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvSyronexNum = Utils.findRequiredViewAsType(source, R.id.tv_syronex_num, "field 'tvSyronexNum'", CustomTextView.class);
    target.ivBigUser = Utils.findRequiredViewAsType(source, R.id.iv_big_user, "field 'ivBigUser'", CircleImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    // rl_include is a RelativeLayout that gets both a field and a listener, so taps anywhere in
    // that container reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_include, "field 'rlInclude' and method 'onViewClicked'");
    target.rlInclude = Utils.castView(view, R.id.rl_include, "field 'rlInclude'", RelativeLayout.class);
    viewInclude = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Header and bottom-bar containers, stored without any listener.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbarLayoutTopic = Utils.findRequiredViewAsType(source, R.id.toolbar_layout_topic, "field 'toolbarLayoutTopic'", CollapsingToolbarLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvDkName = Utils.findRequiredViewAsType(source, R.id.tv_dk_name, "field 'tvDkName'", TextView.class);
    target.tvDkContent = Utils.findRequiredViewAsType(source, R.id.tv_dk_content, "field 'tvDkContent'", TextView.class);
    // From here on, views are click targets only: the activity gets no field for them and sees
    // them only as the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_chat, "method 'onViewClicked'");
    viewRlChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "method 'onViewClicked'");
    viewMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yq, "method 'onViewClicked'");
    viewYq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_publish, "method 'onViewClicked'");
    viewPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_settings, "method 'onViewClicked'");
    viewSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_photo, "method 'onViewClicked'");
    viewPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_member, "method 'onViewClicked'");
    viewMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_history, "method 'onViewClicked'");
    viewHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dk, "method 'onViewClicked'");
    viewDk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Adding another click target needs a holder field above, a lookup and listener here, and a
    // matching teardown in unbind.
    view = Utils.findRequiredView(source, R.id.ll_go_theme_detail, "method 'onViewClicked'");
    viewGoThemeDetail = view;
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
    ClubDetailActivity target = this.target;
    // The first call nulls target, so any later call throws IllegalStateException instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the layout's views.
    target.ivHomeBg = null;
    target.ivInto = null;
    target.ivIntoIng = null;
    target.ivChat = null;
    target.tvNick = null;
    target.tvType = null;
    target.tvInfo = null;
    target.tvSyronexNum = null;
    target.ivBigUser = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.rlBar = null;
    target.rlInclude = null;
    target.appBarLayout = null;
    target.toolbarLayoutTopic = null;
    target.llBottom = null;
    target.tvDkName = null;
    target.tvDkContent = null;

    // Each listener is removed before its reference is dropped; the listener captures target, so a
    // view still holding it would keep the activity reachable.
    viewInto.setOnClickListener(null);
    viewInto = null;
    viewIntoIng.setOnClickListener(null);
    viewIntoIng = null;
    viewChat.setOnClickListener(null);
    viewChat = null;
    viewInclude.setOnClickListener(null);
    viewInclude = null;
    viewRlChat.setOnClickListener(null);
    viewRlChat = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMenu.setOnClickListener(null);
    viewMenu = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewYq.setOnClickListener(null);
    viewYq = null;
    viewPublish.setOnClickListener(null);
    viewPublish = null;
    viewSettings.setOnClickListener(null);
    viewSettings = null;
    viewPhoto.setOnClickListener(null);
    viewPhoto = null;
    viewMember.setOnClickListener(null);
    viewMember = null;
    viewHistory.setOnClickListener(null);
    viewHistory = null;
    viewDk.setOnClickListener(null);
    viewDk = null;
    viewGoThemeDetail.setOnClickListener(null);
    viewGoThemeDetail = null;
  }
}
