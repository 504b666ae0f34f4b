/*
 * Binds six views of UpdateClubInfoActivity to its fields and routes clicks on the save, back,
 * cover, type and avatar views to onViewClicked. The constructor looks up each view by id under
 * one root view. unbind later clears those fields and detaches the listeners. The click views are
 * kept in fields so that unbind can reach them.
 */
package com.syronex.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UpdateClubInfoActivity_ViewBinding implements Unbinder {
  private UpdateClubInfoActivity target;

  private View viewTvSave;

  private View viewIvBack;

  private View viewIvType;

  private View viewRlUpdateBg;

  private View viewRlUpdateHeader;

  @UiThread
  public UpdateClubInfoActivity_ViewBinding(UpdateClubInfoActivity target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateClubInfoActivity_ViewBinding(UpdateClubInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout and names the field and method
    // in the message; castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    // Debouncing listeners drop repeat clicks that arrive in quick succession, which keeps one tap
    // on save from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are looked up and type-checked in one call.
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.editTitle, "field 'editTitle'", EditText.class);
    target.editInfo = Utils.findRequiredViewAsType(source, R.id.edit_info, "field 'editInfo'", EditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivClubBg = Utils.findRequiredViewAsType(source, R.id.iv_club_bg, "field 'ivClubBg'", ImageView.class);
    target.ivBigUser = Utils.findRequiredViewAsType(source, R.id.iv_big_user, "field 'ivBigUser'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_update_bg, "method 'onViewClicked'");
    viewRlUpdateBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_type, "method 'onViewClicked'");
    viewIvType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_update_header, "method 'onViewClicked'");
    viewRlUpdateHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateClubInfoActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSave = null;
    target.editTitle = null;
    target.editInfo = null;
    target.tvType = null;
    target.ivClubBg = null;
    target.ivBigUser = null;

    // Detaching the listeners removes the views' references back to the activity.
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlUpdateBg.setOnClickListener(null);
    viewRlUpdateBg = null;
    viewIvType.setOnClickListener(null);
    viewIvType = null;
    viewRlUpdateHeader.setOnClickListener(null);
    viewRlUpdateHeader = null;
  }
}
