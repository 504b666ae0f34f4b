/*
 * Binds UpdateBirthdayActivity. The constructor finds tv_save and tv_birthday, casts them into the
 * activity's fields, and routes debounced taps on them and on iv_back to onViewClicked. The three
 * clicked views are kept so unbind can detach their listeners, then null the fields; unbind may
 * run only once.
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

public class UpdateBirthdayActivity_ViewBinding implements Unbinder {
  private UpdateBirthdayActivity target;

  private View saveClickView;

  private View birthdayClickView;

  private View backClickView;

  @UiThread
  public UpdateBirthdayActivity_ViewBinding(UpdateBirthdayActivity target) {
    // Looks up the ids from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateBirthdayActivity_ViewBinding(final UpdateBirthdayActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong type fails here with the quoted description instead of leaving
    // tvSave null.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", CustomTextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    birthdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backClickView = view;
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
    UpdateBirthdayActivity target = this.target;
    // Throws on a second call, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSave = null;
    target.tvBirthday = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    birthdayClickView.setOnClickListener(null);
    birthdayClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
