/*
 * Binds HomePageActivity's annotated fields and click handlers to views in a layout, in the Butter
 * Knife style. The constructor looks up each required view under the source root, writes it into
 * the activity's package-private field, and attaches a debouncing listener that forwards to
 * onViewClicked. A required view that is missing makes construction throw, so it must run after
 * the content view exists. unbind reverses the work: it clears the fields and detaches every
 * listener, and it may only be called once.
 */
package com.syronex.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class HomePageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private HomePageActivity target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners.
   */
  private View ivHomeBgView;

  private View tvMeAttentionView;

  private View tvAttentionMeView;

  private View ivBackView;

  private View ivUpdateView;

  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    // Uses the window's decor view as the search root, so any view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePageActivity_ViewBinding(final HomePageActivity target, View source) {
    this.target = target;

    View view;
    // The description string only goes into the exception message when the view is absent.
    view = Utils.findRequiredView(source, R.id.iv_home_bg, "field 'ivHomeBg' and method 'onViewClicked'");
    target.ivHomeBg = Utils.castView(view, R.id.iv_home_bg, "field 'ivHomeBg'", ImageView.class);
    ivHomeBgView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", CustomTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", CustomTextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvSyronexNum = Utils.findRequiredViewAsType(source, R.id.tv_syronex_num, "field 'tvSyronexNum'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_me_attention, "field 'tvMeAttention' and method 'onViewClicked'");
    target.tvMeAttention = Utils.castView(view, R.id.tv_me_attention, "field 'tvMeAttention'", CustomTextView.class);
    tvMeAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attention_me, "field 'tvAttentionMe' and method 'onViewClicked'");
    target.tvAttentionMe = Utils.castView(view, R.id.tv_attention_me, "field 'tvAttentionMe'", CustomTextView.class);
    tvAttentionMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAttention = Utils.findRequiredViewAsType(source, R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
    target.ivBigUser = Utils.findRequiredViewAsType(source, R.id.iv_big_user, "field 'ivBigUser'", CircleImageView.class);
    // iv_update and iv_back have no matching fields in the activity, so only their listeners are
    // wired; the view references are kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_update, "method 'onViewClicked'");
    ivUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    HomePageActivity target = this.target;
    // A second unbind throws here instead of failing later on null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so an unbind that fails partway is still detected as
    // done.
    this.target = null;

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

    // Removing the listeners drops their references to the activity held through target.
    ivHomeBgView.setOnClickListener(null);
    ivHomeBgView = null;
    tvMeAttentionView.setOnClickListener(null);
    tvMeAttentionView = null;
    tvAttentionMeView.setOnClickListener(null);
    tvAttentionMeView = null;
    ivUpdateView.setOnClickListener(null);
    ivUpdateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
