/*
 * Connects three clickable views of ChangeLanguageActivity (back, China row and English row) to
 * the one onViewClicked(View) method. The clicked view is passed along so the activity can tell
 * them apart by id. Each view is kept in its own field so unbind can remove its listener. No
 * activity fields are assigned. unbind may run only once.
 */
package com.syronex.app.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;

public class ChangeLanguageActivity_ViewBinding implements Unbinder {
    private ChangeLanguageActivity target;

    private View backView;

    private View chinaView;

    private View englishView;

    @UiThread
    public ChangeLanguageActivity_ViewBinding(ChangeLanguageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeLanguageActivity_ViewBinding(final ChangeLanguageActivity target, View source) {
        this.target = target;

        // One local variable is reused for all three lookups. Each result is saved to its own
        // field before the next lookup overwrites it.
        View view;
        // findRequiredView throws if the id is absent from the layout, and the quoted text names
        // the method in the error.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing p0, the clicked view, lets the activity's switch on getId pick the
                // action.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_china, "method 'onViewClicked'");
        chinaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_english, "method 'onViewClicked'");
        englishView = view;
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
        ChangeLanguageActivity target = this.target;
        // A second unbind fails here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each listener is an anonymous class that captured the final target, so clearing the
        // listeners stops the views from referencing the activity.
        backView.setOnClickListener(null);
        backView = null;
        chinaView.setOnClickListener(null);
        chinaView = null;
        englishView.setOnClickListener(null);
        englishView = null;
    }
}
