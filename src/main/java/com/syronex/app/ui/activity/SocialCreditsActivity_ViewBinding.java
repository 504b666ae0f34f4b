/*
 * Wires six clickable views in a SocialCreditsActivity's layout to that activity's onViewClicked
 * method, and can undo the wiring later. The constructor looks up each view by id under a root
 * view and keeps it in a field. It then installs a debouncing listener that passes the clicked
 * view on. unbind walks the same fields, removing each listener and dropping the reference.
 * Binding needs the layout to be in place already, and unbind may run only once per instance.
 */
package com.syronex.app.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;

public class SocialCreditsActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives every click. unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private SocialCreditsActivity target;

    /**
     * Each view field is kept only so that unbind can reach the view again and detach its
     * listener.
     */
    private View viewIvBack;

    private View viewTvGo1;

    private View viewTvGo2;

    private View viewTvGo3;

    private View viewTvGo4;

    private View viewTvGo5;

    @UiThread
    public SocialCreditsActivity_ViewBinding(SocialCreditsActivity target) {
        // Searches from the window's decor view, so every id in the activity's content can be
        // found. The content view must already be set, or the lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SocialCreditsActivity_ViewBinding(final SocialCreditsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException quoting the given description when the
        // id is not in the tree. A layout without this view therefore fails at bind time rather
        // than on the first click.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_1, "method 'onViewClicked'");
        viewTvGo1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_2, "method 'onViewClicked'");
        viewTvGo2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_3, "method 'onViewClicked'");
        viewTvGo3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_4, "method 'onViewClicked'");
        viewTvGo4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_5, "method 'onViewClicked'");
        viewTvGo5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvGo1.setOnClickListener(null);
        viewTvGo1 = null;
        viewTvGo2.setOnClickListener(null);
        viewTvGo2 = null;
        viewTvGo3.setOnClickListener(null);
        viewTvGo3 = null;
        viewTvGo4.setOnClickListener(null);
        viewTvGo4 = null;
        viewTvGo5.setOnClickListener(null);
        viewTvGo5 = null;
    }
}
