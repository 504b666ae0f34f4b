/*
 * Binds four view fields of InvitationCardActivity and sends debounced clicks on the close and
 * save icons to the activity's onViewClicked. unbind clears those fields and listeners, and it
 * throws if called a second time.
 */
package com.syronex.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;

public class InvitationCardActivity_ViewBinding implements Unbinder {
  private InvitationCardActivity target;

  /**
   * Held only so unbind can remove the click listener; the activity has no field for this view.
   */
  private View viewIvClose;

  private View viewIvSave;

  @UiThread
  public InvitationCardActivity_ViewBinding(InvitationCardActivity target) {
    // Searches from the window's decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationCardActivity_ViewBinding(final InvitationCardActivity target, View source) {
    this.target = target;

    target.ivClubBg = Utils.findRequiredViewAsType(source, R.id.iv_club_bg, "field 'ivClubBg'", ImageView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
    // llTop must be found here because the save dialog takes its screenshot from this view.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save, "method 'onViewClicked'");
    viewIvSave = view;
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
    InvitationCardActivity target = this.target;
    // Target is copied into a local first, so this.target can be nulled at once to mark the
    // binding as used while the activity fields are still cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClubBg = null;
    target.ivScan = null;
    target.tvClubName = null;
    target.llTop = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewIvSave.setOnClickListener(null);
    viewIvSave = null;
  }
}
