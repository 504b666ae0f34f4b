/*
 * Connects UpdateSexActivity's annotated fields and click handler to its layout, in the form of
 * Butter Knife binding code. The constructor looks up tv_save, tv_sex and iv_back, assigns the
 * first two to the activity's fields and routes all three clicks to onViewClicked. It keeps each
 * clicked view so that unbind can later detach the listeners and clear the fields.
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

public class UpdateSexActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind clears it, so a second unbind fails on its null check.
     */
    private UpdateSexActivity target;

    private View viewTvSave;

    private View viewTvSex;

    private View viewIvBack;

    @UiThread
    public UpdateSexActivity_ViewBinding(UpdateSexActivity target) {
        // With no explicit root, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdateSexActivity_ViewBinding(final UpdateSexActivity target, View source) {
        this.target = target;

        View view;
        // One view serves as both the tvSave field and a click source, so it is found once and
        // then cast.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", CustomTextView.class);
        viewTvSave = view;
        // The debouncing listener collapses rapid repeated taps, so one burst of taps cannot send
        // two saves or open two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
        target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
        viewTvSex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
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
        UpdateSexActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a repeated unbind throws above instead of reaching views whose
        // references are already null.
        this.target = null;

        target.tvSave = null;
        target.tvSex = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // capture the activity.
        viewTvSave.setOnClickListener(null);
        viewTvSave = null;
        viewTvSex.setOnClickListener(null);
        viewTvSex = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
