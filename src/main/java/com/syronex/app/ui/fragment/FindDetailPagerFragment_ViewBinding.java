/*
 * Butter Knife binding for FindDetailPagerFragment. The constructor looks up the RecyclerView and
 * the SwipeRefreshLayout by id and assigns them to the fragment's fields. unbind nulls both fields
 * and clears its own target.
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

public class FindDetailPagerFragment_ViewBinding implements Unbinder {
  private FindDetailPagerFragment target;

  @UiThread
  public FindDetailPagerFragment_ViewBinding(FindDetailPagerFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindDetailPagerFragment target = this.target;
    // Because target is cleared below, a second unbind call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
