/*
 * Connects ClubFragment's @BindView fields and its @OnClick handler to views in the inflated
 * layout, and undoes that on unbind. The constructor looks up each required view in source and
 * writes it into the fragment. tv_new and tv_total each get a click listener that forwards to
 * onViewClicked, and those two views are kept here so unbind can detach the listeners. unbind
 * clears the fragment's fields and the listeners, and it may run only once.
 */
package com.syronex.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;

public class ClubFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as a sign that it has already
     * run.
     */
    private ClubFragment target;

    private View tvNewView;

    private View tvTotalView;

    @UiThread
    public ClubFragment_ViewBinding(final ClubFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view has a
        // different type; the description string goes into that error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
        target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
        tvNewView = view;
        // ButterKnife's debouncing listener drops a click that follows another too closely, then
        // passes the view to onViewClicked, which tells the tabs apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_total, "field 'tvTotal' and method 'onViewClicked'");
        target.tvTotal = Utils.castView(view, R.id.tv_total, "field 'tvTotal'", TextView.class);
        tvTotalView = view;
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
        ClubFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a second unbind fails at the null check above.
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.tvNew = null;
        target.tvTotal = null;

        // Removing the listeners stops the kept views from holding the fragment through the
        // forwarding closures.
        tvNewView.setOnClickListener(null);
        tvNewView = null;
        tvTotalView.setOnClickListener(null);
        tvTotalView = null;
    }
}
