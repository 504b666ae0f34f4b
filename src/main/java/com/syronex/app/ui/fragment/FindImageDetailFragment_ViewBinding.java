/*
 * Butter Knife binding for FindImageDetailFragment. It assigns the tab layout and the pager, and
 * sends clicks on iv_publish through a DebouncingOnClickListener to onViewClicked. unbind nulls
 * the fields, removes the click listener and throws if it is called twice.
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

public class FindImageDetailFragment_ViewBinding implements Unbinder {
  private FindImageDetailFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View viewPublish;

  @UiThread
  public FindImageDetailFragment_ViewBinding(FindImageDetailFragment target, View source) {
    this.target = target;

    View view;
    target.findTabLayouts = Utils.findRequiredViewAsType(source, R.id.findTabLayout, "field 'findTabLayouts'", SlidingTabLayout.class);
    target.findViewPagers = Utils.findRequiredViewAsType(source, R.id.findViewPager, "field 'findViewPagers'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_publish, "method 'onViewClicked'");
    viewPublish = view;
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
    FindImageDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findTabLayouts = null;
    target.findViewPagers = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so a later tap
    // cannot reach an unbound target.
    viewPublish.setOnClickListener(null);
    viewPublish = null;
  }
}
