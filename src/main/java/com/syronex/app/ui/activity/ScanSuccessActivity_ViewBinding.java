/*
 * Fills ScanSuccessActivity's three view fields by id with checked casts and routes clicks on
 * tv_success to onViewClicked through a debouncing listener. unbind clears those fields and the
 * listener, and it can be called only once per binding object.
 */
package com.syronex.app.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ScanSuccessActivity_ViewBinding implements Unbinder {
  private ScanSuccessActivity target;

  private View viewSuccess;

  @UiThread
  public ScanSuccessActivity_ViewBinding(ScanSuccessActivity target) {
    // The single-argument form binds against the window's decor view, so lookups only succeed
    // after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanSuccessActivity_ViewBinding(final ScanSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another class, and the message names
    // the field.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", CustomTextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_success, "method 'onViewClicked'");
    viewSuccess = view;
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
    ScanSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so any later use of them in the activity would fail.
    target.tvNum = null;
    target.ivUser = null;
    target.tvName = null;

    viewSuccess.setOnClickListener(null);
    viewSuccess = null;
  }
}
