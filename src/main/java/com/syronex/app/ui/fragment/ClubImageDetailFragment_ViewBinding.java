/*
 * Assigns ClubImageDetailFragment's three @BindView fields from the inflated layout and clears
 * them again on unbind. There are no click handlers, so only the fragment reference and its fields
 * are managed. unbind throws IllegalStateException if it is called a second time.
 */
package com.syronex.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syronex.app.R;

public class ClubImageDetailFragment_ViewBinding implements Unbinder {
    private ClubImageDetailFragment target;

    @UiThread
    public ClubImageDetailFragment_ViewBinding(ClubImageDetailFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or belongs to another view type, and the
        // message names the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.iv_publish = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'iv_publish'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubImageDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.iv_publish = null;
    }
}
