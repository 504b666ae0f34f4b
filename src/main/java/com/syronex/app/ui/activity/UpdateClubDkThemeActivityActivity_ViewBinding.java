/*
 * Binds the activity's views for ButterKnife: the constructor looks up each required view by id,
 * stores five views in the activity's fields and routes clicks on four views through debouncing
 * listeners to onViewClicked. unbind undoes this, clearing the fields and detaching the listeners,
 * and may run only once.
 */
package com.syronex.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;

public class UpdateClubDkThemeActivityActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which marks the binding as cleared.
   */
  private UpdateClubDkThemeActivityActivity target;

  /**
   * Clickable views kept only so unbind can detach their listeners.
   */
  private View viewBack;

  private View viewSubmit;

  private View viewAddImg;

  private View viewOverTheme;

  @UiThread
  public UpdateClubDkThemeActivityActivity_ViewBinding(
      UpdateClubDkThemeActivityActivity target) {
    // Binds against the window's decor view, so each id is searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateClubDkThemeActivityActivity_ViewBinding(
      final UpdateClubDkThemeActivityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the layout lacks this id; the
    // submit view both fills tvSubmit and gets a click listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    // DebouncingOnClickListener drops clicks arriving right after another, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.editTitle, "field 'editTitle'", EditText.class);
    target.editSole = Utils.findRequiredViewAsType(source, R.id.editSole, "field 'editSole'", EditText.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_img, "method 'onViewClicked'");
    viewAddImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_over_theme, "method 'onViewClicked'");
    viewOverTheme = view;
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
    UpdateClubDkThemeActivityActivity target = this.target;
    // A second unbind throws instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.editTitle = null;
    target.editSole = null;
    target.editContent = null;
    target.recyclerView = null;

    // Listeners are detached through the views kept in this binding, since the activity's own
    // fields are already null.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAddImg.setOnClickListener(null);
    viewAddImg = null;
    viewOverTheme.setOnClickListener(null);
    viewOverTheme = null;
  }
}
