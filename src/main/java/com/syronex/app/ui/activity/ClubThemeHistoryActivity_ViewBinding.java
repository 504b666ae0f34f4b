/*
 * Binds the theme history screen's RecyclerView and SwipeRefreshLayout onto the activity and
 * forwards iv_back clicks to its no-argument onViewClicked(). Each lookup is required and throws
 * if the id is missing. unbind clears both fields and the back listener and may run only once per
 * binding.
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

public class ClubThemeHistoryActivity_ViewBinding implements Unbinder {
    private ClubThemeHistoryActivity target;

    /**
     * Kept only so unbind can detach the listener, since the activity holds no field for the back
     * view.
     */
    private View viewIvBack;

    @UiThread
    public ClubThemeHistoryActivity_ViewBinding(ClubThemeHistoryActivity target) {
        // Searches the whole window, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClubThemeHistoryActivity_ViewBinding(final ClubThemeHistoryActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler takes no arguments, so the clicked view v is not passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubThemeHistoryActivity target = this.target;
        // A second unbind fails here with an explicit message rather than on the null field below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
