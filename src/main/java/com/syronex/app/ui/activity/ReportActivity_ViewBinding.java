/*
 * Connects ReportActivity's layout views to its annotated fields and sends taps on send and back
 * to onViewClicked through debouncing listeners. The constructor must run before the activity
 * reads any bound field. unbind clears the fields and detaches the listeners, and works only once.
 */
package com.syronex.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * These view references are kept so unbind can remove the listeners it set.
   */
  private View viewIvSend;

  private View viewIvBack;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Uses the window's decor view as the root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // The send view is both a field and a click source, so it is found once and then cast, and the
    // message names both uses.
    view = Utils.findRequiredView(source, R.id.iv_send, "field 'ivSend' and method 'onViewClicked'");
    target.ivSend = Utils.castView(view, R.id.iv_send, "field 'ivSend'", ImageView.class);
    viewIvSend = view;
    // Debouncing drops taps that arrive in quick succession, so a fast double tap on send reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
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
    ReportActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSend = null;
    target.edit = null;
    target.recyclerView = null;
    target.tvName = null;
    target.tvSize = null;

    // Detaching the listeners drops the views' references to the activity held by the click
    // handlers.
    viewIvSend.setOnClickListener(null);
    viewIvSend = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
