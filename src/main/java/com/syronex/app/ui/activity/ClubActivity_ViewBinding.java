/*
 * Connects ClubActivity to its layout with ButterKnife. The constructor fills the tab and pager
 * fields and routes clicks on the back, search and add-club icons to onViewClicked; unbind
 * reverses both.
 */
package com.syronex.app.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;
import com.syronex.app.widget.SlidingTabLayout;

public class ClubActivity_ViewBinding implements Unbinder {
  private ClubActivity target;

  /**
   * Clickable views are held only so unbind can remove their listeners.
   */
  private View viewBack;

  private View viewSearch;

  private View viewAddClub;

  @UiThread
  public ClubActivity_ViewBinding(ClubActivity target) {
    // Without an explicit root, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubActivity_ViewBinding(final ClubActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes Utils throw, naming the field from the quoted text.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_club, "method 'onViewClicked'");
    viewAddClub = view;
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
    ClubActivity target = this.target;
    // A second unbind throws; target is cleared first so this check fails on every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewAddClub.setOnClickListener(null);
    viewAddClub = null;
  }
}
