/*
 * Binds SelectClubTypeActivity's views: the constructor finds the required recyclerView and
 * attaches debounced click listeners to rl_close and iv_close, and both listeners call the same
 * onViewClicked. The one-argument constructor searches from the activity's window decor view.
 * unbind clears the target reference first, so a second call throws, and then detaches the
 * listeners and drops the view references.
 */
package com.syronex.app.ui.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;

public class SelectClubTypeActivity_ViewBinding implements Unbinder {
    private SelectClubTypeActivity target;

    /**
     * Kept so that unbind can remove this view's listener later.
     */
    private View rlCloseView;
    private View ivCloseView;

    @UiThread
    public SelectClubTypeActivity_ViewBinding(SelectClubTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectClubTypeActivity_ViewBinding(final SelectClubTypeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from the layout or the view is not a
        // RecyclerView. The quoted text names the field in that failure message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_close, "method 'onViewClicked'");
        rlCloseView = view;
        // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView = view;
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
        SelectClubTypeActivity target = this.target;
        // This check makes unbind single-use: the target is nulled right after it, so a repeated
        // call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        rlCloseView.setOnClickListener(null);
        rlCloseView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
