/*
 * Sends debounced clicks on the back button and the three share rows to
 * InvitationClubActivity.onViewClicked. The activity has no bound view fields, so this binding
 * keeps the four views only so it can detach their listeners later.
 */
package com.syronex.app.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;

public class InvitationClubActivity_ViewBinding implements Unbinder {
  private InvitationClubActivity target;

  private View viewIvBack;

  private View viewRlShareScan;

  private View viewRlShareCode;

  private View viewRlShareLink;

  @UiThread
  public InvitationClubActivity_ViewBinding(InvitationClubActivity target) {
    // Uses the decor view as the search root, so all four ids must be present in the window once
    // the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationClubActivity_ViewBinding(final InvitationClubActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when an id is absent, so the layout must contain every one of these
    // rows.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_scan, "method 'onViewClicked'");
    viewRlShareScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_code, "method 'onViewClicked'");
    viewRlShareCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_link, "method 'onViewClicked'");
    viewRlShareLink = view;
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
    // No activity fields are cleared here, so no local copy of target is needed; nulling it still
    // makes a second call throw.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlShareScan.setOnClickListener(null);
    viewRlShareScan = null;
    viewRlShareCode.setOnClickListener(null);
    viewRlShareCode = null;
    viewRlShareLink.setOnClickListener(null);
    viewRlShareLink = null;
  }
}
