/*
 * ButterKnife view binding for WhatsNewActivity. The constructor looks up the list and refresh
 * views into the activity's fields and sends clicks on the back and add buttons to onViewClicked.
 * unbind undoes all of this and may be called only once.
 */
package com.syronex.app.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;

public class WhatsNewActivity_ViewBinding implements Unbinder {
  private WhatsNewActivity target;
  private View ivBackView;
  private View ivAddView;

  @UiThread
  public WhatsNewActivity_ViewBinding(WhatsNewActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WhatsNewActivity_ViewBinding(final WhatsNewActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception raised when the view is missing from the
    // layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until the first has been handled, so a
    // rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    ivAddView = view;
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
    WhatsNewActivity target = this.target;
    // The target is cleared before the views are released, so a second call to unbind fails here
    // instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
