/*
 * Binds SelectClubPointActivity's address and confirm views. The confirm view is looked up once,
 * cast to TextView for the tvSure field, and also given the debouncing listener that calls
 * onViewClicked. unbind clears both fields and the listener, once per binding.
 */
package com.syronex.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;
import com.syronex.app.widget.CustomTextView;

public class SelectClubPointActivity_ViewBinding implements Unbinder {
  private SelectClubPointActivity target;

  private View viewSure;

  @UiThread
  public SelectClubPointActivity_ViewBinding(SelectClubPointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectClubPointActivity_ViewBinding(final SelectClubPointActivity target, View source) {
    this.target = target;

    View view;
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", CustomTextView.class);
    // One lookup serves both the field and the click handler, so the error message names both if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and fails with the field name if it is
    // not.
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectClubPointActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvSure = null;

    // The listener is removed through the stored view because the tvSure field has just been
    // cleared.
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
