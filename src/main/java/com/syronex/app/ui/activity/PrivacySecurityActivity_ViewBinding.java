/*
 * Binds tvPermission into PrivacySecurityActivity and routes taps on the back, password and
 * permission rows to its onViewClicked. It keeps those three views so unbind can detach their
 * listeners. Construction must come after the content view is set, and unbind may run only once.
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

public class PrivacySecurityActivity_ViewBinding implements Unbinder {
  private PrivacySecurityActivity target;

  private View ivBackView;
  private View rlUpdatePassWordView;
  private View rlPermissionView;

  @UiThread
  public PrivacySecurityActivity_ViewBinding(PrivacySecurityActivity target) {
    // Searches the decor view, so every bound id must be present somewhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacySecurityActivity_ViewBinding(final PrivacySecurityActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tv_permission is missing or is not a TextView.
    target.tvPermission = Utils.findRequiredViewAsType(source, R.id.tv_permission, "field 'tvPermission'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_update_pass_word, "method 'onViewClicked'");
    rlUpdatePassWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_permission, "method 'onViewClicked'");
    rlPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacySecurityActivity target = this.target;
    // target doubles as the bound flag, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPermission = null;

    // Removing the listeners drops their hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlUpdatePassWordView.setOnClickListener(null);
    rlUpdatePassWordView = null;
    rlPermissionView.setOnClickListener(null);
    rlPermissionView = null;
  }
}
