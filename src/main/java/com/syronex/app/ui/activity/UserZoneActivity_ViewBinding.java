/*
 * Connects UserZoneActivity's annotated fields and click handler to views in its layout, and
 * disconnects them in unbind. The constructor looks up each view by id under a root view, casts it
 * to the field's type, and keeps each clickable view in its own field so unbind can remove the
 * listener later. All five click targets route to onViewClicked through DebouncingOnClickListener,
 * which drops a repeat click that arrives before the main thread re-enables clicks. unbind can run
 * only once.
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

import com.syronex.app.R;
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserZoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses it to spot a second call.
   */
  private UserZoneActivity target;

  /**
   * The clickable views are held here; iv_back and iv_chat have no activity fields, so this class
   * is the only holder of those two.
   */
  private View viewIvAttention;

  private View viewIvAttentionIng;

  private View viewRlInclude;

  private View viewIvBack;

  private View viewIvChat;

  @UiThread
  public UserZoneActivity_ViewBinding(UserZoneActivity target) {
    // With no root given, the lookup starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserZoneActivity_ViewBinding(final UserZoneActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type, so a layout
    // change fails at bind time instead of later with a null field.
    target.ivHomeBg = Utils.findRequiredViewAsType(source, R.id.iv_home_bg, "field 'ivHomeBg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", CustomTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", CustomTextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvSyronexNum = Utils.findRequiredViewAsType(source, R.id.tv_syronex_num, "field 'tvSyronexNum'", CustomTextView.class);
    target.tvMeAttention = Utils.findRequiredViewAsType(source, R.id.tv_me_attention, "field 'tvMeAttention'", CustomTextView.class);
    target.tvAttentionMe = Utils.findRequiredViewAsType(source, R.id.tv_attention_me, "field 'tvAttentionMe'", CustomTextView.class);
    target.llAttention = Utils.findRequiredViewAsType(source, R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
    target.ivBigUser = Utils.findRequiredViewAsType(source, R.id.iv_big_user, "field 'ivBigUser'", CircleImageView.class);
    // Found and cast as two separate steps because this view needs both a field and a listener.
    view = Utils.findRequiredView(source, R.id.iv_attention, "field 'ivAttention' and method 'onViewClicked'");
    target.ivAttention = Utils.castView(view, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
    viewIvAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_attention_ing, "field 'ivAttentionIng' and method 'onViewClicked'");
    target.ivAttentionIng = Utils.castView(view, R.id.iv_attention_ing, "field 'ivAttentionIng'", ImageView.class);
    viewIvAttentionIng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_include, "field 'rlInclude' and method 'onViewClicked'");
    target.rlInclude = Utils.castView(view, R.id.rl_include, "field 'rlInclude'", RelativeLayout.class);
    viewRlInclude = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_back is only wired for clicks and is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat, "method 'onViewClicked'");
    viewIvChat = view;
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
    UserZoneActivity target = this.target;
    // A second unbind throws instead of failing on the views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.ivHomeBg = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvNick = null;
    target.tvType = null;
    target.tvInfo = null;
    target.tvSyronexNum = null;
    target.tvMeAttention = null;
    target.tvAttentionMe = null;
    target.llAttention = null;
    target.ivBigUser = null;
    target.ivAttention = null;
    target.ivAttentionIng = null;
    target.rlInclude = null;

    // Removing each listener breaks the reference from the view back to target, since every
    // listener calls target.onViewClicked.
    viewIvAttention.setOnClickListener(null);
    viewIvAttention = null;
    viewIvAttentionIng.setOnClickListener(null);
    viewIvAttentionIng = null;
    viewRlInclude.setOnClickListener(null);
    viewRlInclude = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvChat.setOnClickListener(null);
    viewIvChat = null;
  }
}
