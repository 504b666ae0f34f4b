/*
 * Binds FindDetailFragment's tab layout and pager fields to views by id, routes clicks on the
 * publish button to onViewClicked, and undoes both on unbind.
 */
package com.syronex.app.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;
import com.syronex.app.widget.SlidingTabLayout;

public class FindDetailFragment_ViewBinding implements Unbinder {
  private FindDetailFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View publishView;

  @UiThread
  public FindDetailFragment_ViewBinding(final FindDetailFragment target, View source) {
    this.target = target;

    // These lookups throw when an id is missing or the view has the wrong type.
    target.findTabLayout = Utils.findRequiredViewAsType(source, R.id.findTabLayout, "field 'findTabLayout'", SlidingTabLayout.class);
    target.findViewPager = Utils.findRequiredViewAsType(source, R.id.findViewPager, "field 'findViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_publish, "method 'onViewClicked'");
    publishView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap opens the publishing screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindDetailFragment target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findTabLayout = null;
    target.findViewPager = null;

    publishView.setOnClickListener(null);
    publishView = null;
  }
}
