/*
 * Connects AddClubDkThemeActivity to its layout. It fills the five @BindView fields from the
 * source view and sends clicks on tv_submit, iv_back and iv_add_img to target.onViewClicked
 * through debouncing listeners. unbind clears those fields and listeners and may run only once.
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

public class AddClubDkThemeActivity_ViewBinding implements Unbinder {
  private AddClubDkThemeActivity target;

  private View viewTvSubmit;

  private View viewIvBack;

  private View viewIvAddImg;

  @UiThread
  public AddClubDkThemeActivity_ViewBinding(AddClubDkThemeActivity target) {
    // With no explicit root, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddClubDkThemeActivity_ViewBinding(final AddClubDkThemeActivity target, View source) {
    this.target = target;

    View view;
    // tv_submit is both a field and a click target, so one lookup serves both, and castView then
    // checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // The view is kept here so that unbind can remove its listener after the target field is
    // cleared.
    viewTvSubmit = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap on submit sends one
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A missing id or a view of the wrong type throws here, before initView runs.
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.editTitle, "field 'editTitle'", EditText.class);
    target.editSole = Utils.findRequiredViewAsType(source, R.id.editSole, "field 'editSole'", EditText.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_img, "method 'onViewClicked'");
    viewIvAddImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddClubDkThemeActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.editTitle = null;
    target.editSole = null;
    target.editContent = null;
    target.recyclerView = null;

    // Removing the listeners drops their reference to the activity, so the activity can be
    // collected after unbind.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvAddImg.setOnClickListener(null);
    viewIvAddImg = null;
  }
}
