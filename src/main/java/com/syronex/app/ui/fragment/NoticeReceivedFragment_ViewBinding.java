/*
 * Connects NoticeReceivedFragment's recyclerView and swipeRefreshLayout to their views by id and
 * releases them on unbind.
 */
package com.syronex.app.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syronex.app.R;

public class NoticeReceivedFragment_ViewBinding implements Unbinder {
  private NoticeReceivedFragment target;

  @UiThread
  public NoticeReceivedFragment_ViewBinding(NoticeReceivedFragment target, View source) {
    this.target = target;

    // Both lookups throw when a view is missing or has another type, so the layout must contain
    // both ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeReceivedFragment target = this.target;
    // Because target is cleared first, any later unbind call throws instead of nulling the fields
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
