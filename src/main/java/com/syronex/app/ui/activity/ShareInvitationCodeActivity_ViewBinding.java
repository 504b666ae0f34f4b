/*
 * Binds ShareInvitationCodeActivity's recyclerView field and sends debounced clicks on iv_back to
 * its onViewClicked. The back view is kept in a field so that unbind can detach its listener and
 * clear the target's field.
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

public class ShareInvitationCodeActivity_ViewBinding implements Unbinder {
    private ShareInvitationCodeActivity target;

    private View ivBackView;

    @UiThread
    public ShareInvitationCodeActivity_ViewBinding(ShareInvitationCodeActivity target) {
        // With no explicit root, lookups search the activity window's decor view, so every id must
        // exist in the inflated content or the lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareInvitationCodeActivity_ViewBinding(final ShareInvitationCodeActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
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
        ShareInvitationCodeActivity target = this.target;
        // Nulling target before clearing the fields makes a second unbind call hit this check
        // instead of touching stale views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        // The listener captures target, so it is removed here so the view no longer keeps the
        // activity reachable.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
