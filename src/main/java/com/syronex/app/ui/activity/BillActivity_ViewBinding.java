/*
 * Binds BillActivity's list and swipe-refresh layout into its fields, and connects the back button
 * to onViewClicked through a debouncing click listener. unbind clears both fields and the
 * listener, and throws if the binding was already cleared.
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

public class BillActivity_ViewBinding implements Unbinder {
    private BillActivity target;

    private View backView;

    @UiThread
    public BillActivity_ViewBinding(BillActivity target) {
        // The window's decor view is the search root, so setContentView must have run before this
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillActivity_ViewBinding(final BillActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field description if the id is missing or
        // the view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick.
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
        BillActivity target = this.target;
        // target was nulled on the first unbind, so a repeated call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;

        // Removing the listener drops the anonymous class that holds the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
