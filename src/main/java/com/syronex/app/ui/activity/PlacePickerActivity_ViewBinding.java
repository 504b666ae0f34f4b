/*
 * Binds PlacePickerActivity's views. The constructor assigns the CustomTextView with id tv_address
 * to tvAddress. It also routes debounced clicks on tv_sure to onViewClicked and keeps that view so
 * unbind can remove its listener. unbind may run only once: it clears the field and the listener,
 * and a second call throws IllegalStateException.
 */
package com.syronex.app.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;
import com.syronex.app.widget.CustomTextView;

public class PlacePickerActivity_ViewBinding implements Unbinder {
    private PlacePickerActivity target;

    private View sureView;

    @UiThread
    public PlacePickerActivity_ViewBinding(PlacePickerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlacePickerActivity_ViewBinding(final PlacePickerActivity target, View source) {
        this.target = target;

        View view;
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The target method takes no View, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PlacePickerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvAddress = null;

        sureView.setOnClickListener(null);
        sureView = null;
    }
}
