/*
 * Binds the views of ClubMemberSettingActivity's layout to its fields and routes clicks on five
 * views to its onViewClicked(View). The constructor looks up three Switch fields and the logout
 * text view, then attaches debounced listeners to the logout, back and three notice rows. Each
 * listener passes the clicked view through, so the activity can branch on its id. unbind()
 * reverses this exactly once: it clears the activity's fields and detaches the listeners held in
 * the private view fields.
 */
package com.syronex.app.ui.activity;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;
import com.syronex.app.widget.CustomTextView;

public class ClubMemberSettingActivity_ViewBinding implements Unbinder {
  @UiThread
  public ClubMemberSettingActivity_ViewBinding(ClubMemberSettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubMemberSettingActivity_ViewBinding(final ClubMemberSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has the wrong type; the
    // description string names the field in that error.
    target.switchActivity = Utils.findRequiredViewAsType(source, R.id.switch_activity, "field 'switchActivity'", Switch.class);
    target.switchTask = Utils.findRequiredViewAsType(source, R.id.switch_task, "field 'switchTask'", Switch.class);
    target.switchMember = Utils.findRequiredViewAsType(source, R.id.switch_member, "field 'switchMember'", Switch.class);
    // tv_logout is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", CustomTextView.class);
    tvLogoutView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has finished
    // with the current one, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notice_detail, "method 'onViewClicked'");
    rlNoticeDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notice_theme, "method 'onViewClicked'");
    rlNoticeThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notice_new_member, "method 'onViewClicked'");
    rlNoticeNewMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ClubMemberSettingActivity target = this.target;
    // A second unbind() call fails here instead of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchActivity = null;
    target.switchTask = null;
    target.switchMember = null;
    target.tvLogout = null;

    // Listeners are removed from the stored views because each anonymous listener holds the
    // activity through target.
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlNoticeDetailView.setOnClickListener(null);
    rlNoticeDetailView = null;
    rlNoticeThemeView.setOnClickListener(null);
    rlNoticeThemeView = null;
    rlNoticeNewMemberView.setOnClickListener(null);
    rlNoticeNewMemberView = null;
  }

  private ClubMemberSettingActivity target;

  /**
   * Kept only so unbind() can detach the listener from this view.
   */
  private View tvLogoutView;

  private View ivBackView;

  private View rlNoticeDetailView;

  private View rlNoticeThemeView;

  private View rlNoticeNewMemberView;
}
