/*
 * Binds ScanErrorActivity's tv_success view to its no-argument onViewClicked through a debouncing
 * click listener. The view is kept so that unbind can remove the listener later, and no fields of
 * the activity are bound.
 */
package com.syronex.app.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;

public class ScanErrorActivity_ViewBinding implements Unbinder {
  private ScanErrorActivity target;

  private View viewSuccess;

  @UiThread
  public ScanErrorActivity_ViewBinding(ScanErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanErrorActivity_ViewBinding(final ScanErrorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_success, "method 'onViewClicked'");
    viewSuccess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on because the handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanErrorActivity target = this.target;
    // The guard makes unbind a one-shot call; target is cleared on the first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewSuccess.setOnClickListener(null);
    // Clearing the stored view leaves this object holding no reference into the activity's layout.
    viewSuccess = null;
  }
}
