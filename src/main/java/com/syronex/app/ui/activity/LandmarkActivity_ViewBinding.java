/*
 * Wires LandmarkActivity's layout to its fields and click handling. The constructor looks up each
 * required view by id and assigns nine of them to the activity's fields. It attaches a debounced
 * click listener to eight views, and each one forwards to the activity's single
 * onViewClicked(View). This binding keeps those eight views so that unbind can detach their
 * listeners later. Binding must run after the content view is inflated, and unbind may run only
 * once; a second call throws.
 */
package com.syronex.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class LandmarkActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, which is how a repeated unbind is detected.
   */
  private LandmarkActivity target;

  /**
   * Each of these View fields keeps a clicked view so that unbind can remove its listener,
   * including views the activity has no field for.
   */
  private View rlIntoView;

  private View llMemberView;

  private View detailView;

  private View imageDetailView;

  private View addView;

  private View userView;

  private View messageView;

  private View publishView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs.
   */
  @UiThread
  public LandmarkActivity_ViewBinding(LandmarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LandmarkActivity_ViewBinding(final LandmarkActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with an exception naming the field if the id is absent or the
    // view has the wrong type, so a layout missing any of these views stops binding at that point.
    target.tvLandMarkName = Utils.findRequiredViewAsType(source, R.id.tv_land_mark_name, "field 'tvLandMarkName'", CustomTextView.class);
    View view;
    // rl_into is both a field and a click target. It is looked up once as a plain View, then cast
    // for the activity's field and kept uncast for unbind.
    view = Utils.findRequiredView(source, R.id.rl_into, "field 'rlInto' and method 'onViewClicked'");
    target.rlInto = Utils.castView(view, R.id.rl_into, "field 'rlInto'", RelativeLayout.class);
    rlIntoView = view;
    // Every listener here calls the same onViewClicked(View) with the clicked view, so the
    // activity tells the eight targets apart by id. The debouncing listener suppresses rapid
    // repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member, "field 'llMember' and method 'onViewClicked'");
    target.llMember = Utils.castView(view, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    llMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", CustomTextView.class);
    target.ivUserMe = Utils.findRequiredViewAsType(source, R.id.iv_user_me, "field 'ivUserMe'", CircleImageView.class);
    target.tvUnlockName = Utils.findRequiredViewAsType(source, R.id.tv_unlock_name, "field 'tvUnlockName'", CustomTextView.class);
    target.tvUnlockTime = Utils.findRequiredViewAsType(source, R.id.tv_unlock_time, "field 'tvUnlockTime'", CustomTextView.class);
    target.tvTabsBg = Utils.findRequiredViewAsType(source, R.id.tv_tabs_bg, "field 'tvTabsBg'", TextView.class);
    target.tvBarName = Utils.findRequiredViewAsType(source, R.id.tv_bar_name, "field 'tvBarName'", CustomTextView.class);
    // These six views are click targets only. The activity has no field for them, so the reference
    // stored here is the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.iv_detail, "method 'onViewClicked'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image_detail, "method 'onViewClicked'");
    imageDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user, "method 'onViewClicked'");
    userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'onViewClicked'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_publish, "method 'onViewClicked'");
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the nine activity fields, then removes each of the eight listeners and drops the view
   * references, so the views no longer hold listeners that reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    LandmarkActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLandMarkName = null;
    target.rlInto = null;
    target.llMember = null;
    target.tvPrice = null;
    target.ivUserMe = null;
    target.tvUnlockName = null;
    target.tvUnlockTime = null;
    target.tvTabsBg = null;
    target.tvBarName = null;

    rlIntoView.setOnClickListener(null);
    rlIntoView = null;
    llMemberView.setOnClickListener(null);
    llMemberView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    imageDetailView.setOnClickListener(null);
    imageDetailView = null;
    addView.setOnClickListener(null);
    addView = null;
    userView.setOnClickListener(null);
    userView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    publishView.setOnClickListener(null);
    publishView = null;
  }
}
