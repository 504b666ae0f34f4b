/*
 * Writes CreateClubFragment's recyclerView and swipeRefreshLayout fields from the inflated layout
 * and sets them back to null on unbind. Both views are required, so a missing id or a wrong view
 * type makes the lookup throw.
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

public class CreateClubFragment_ViewBinding implements Unbinder {
    private CreateClubFragment target;

    @UiThread
    public CreateClubFragment_ViewBinding(CreateClubFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateClubFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so any later unbind call hits the null check and throws
        // IllegalStateException.
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
