/*
 * Binds UpdateAddressNextActivity. The constructor finds the required RecyclerView and wires a
 * debounced tap on iv_back to onViewClicked. unbind, allowed once, detaches that listener and
 * clears the references.
 */
package com.syronex.app.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;

public class UpdateAddressNextActivity_ViewBinding implements Unbinder {
  private UpdateAddressNextActivity target;

  private View backClickView;

  @UiThread
  public UpdateAddressNextActivity_ViewBinding(UpdateAddressNextActivity target) {
    // The decor view is the search root for the ids below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateAddressNextActivity_ViewBinding(final UpdateAddressNextActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backClickView = view;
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
    UpdateAddressNextActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
