/*
 * Binds DiscoveryPagerFragment's RecyclerView, SwipeRefreshLayout and rl_include from the inflated
 * layout. Debounced clicks on rl_include go to the fragment's no-argument onViewClicked, which
 * repeats the feed request. unbind clears those fields and the click listener, and may run only
 * once.
 */
package com.syronex.app.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;

public class DiscoveryPagerFragment_ViewBinding implements Unbinder {
  private DiscoveryPagerFragment target;

  private View viewRlInclude;

  @UiThread
  public DiscoveryPagerFragment_ViewBinding(final DiscoveryPagerFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // rl_include is both a bound field and a click target, so the one view found here is cast for
    // the field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_include, "field 'rlInclude' and method 'onViewClicked'");
    target.rlInclude = Utils.castView(view, R.id.rl_include, "field 'rlInclude'", RelativeLayout.class);
    viewRlInclude = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryPagerFragment target = this.target;
    // A null target means the bindings are already cleared, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.rlInclude = null;

    // Removing the listener frees the anonymous class that holds the fragment.
    viewRlInclude.setOnClickListener(null);
    viewRlInclude = null;
  }
}
