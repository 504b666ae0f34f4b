/*
 * Binds UpdateUserInfoActivity's seven display fields and eight clickable rows to the layout, in
 * the form of Butter Knife binding code. The display views are assigned to the activity's fields
 * through typed lookups and are not kept here. The clickable views have no fields in the activity,
 * so this class holds each one for unbind. Every click passes through a debouncing listener into
 * the single onViewClicked switch, which branches on the view id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class UpdateUserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; it is checked and cleared in unbind so that a second call throws.
     */
    private UpdateUserInfoActivity target;

    /**
     * These eight references exist only so that unbind can remove their click listeners; the
     * activity never sees them.
     */
    private View viewRlHeader;

    private View viewRlNick;

    private View viewRlSex;

    private View viewRlAddress;

    private View viewRlSr;

    private View viewRlDw;

    private View viewRlInfo;

    private View viewIvBack;

    @UiThread
    public UpdateUserInfoActivity_ViewBinding(UpdateUserInfoActivity target) {
        // With no explicit root, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdateUserInfoActivity_ViewBinding(final UpdateUserInfoActivity target, View source) {
        this.target = target;

        View view;
        // A typed lookup both finds the view and checks its class, and it fails with the quoted
        // field name if either check does not hold.
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvSr = Utils.findRequiredViewAsType(source, R.id.tv_sr, "field 'tvSr'", TextView.class);
        target.tvDw = Utils.findRequiredViewAsType(source, R.id.tv_dw, "field 'tvDw'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        // The back arrow and the rl_ rows are method-only bindings: their ids must exist in the
        // layout, but nothing is stored on the activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        // Debouncing collapses rapid repeated taps into one call, so a double tap does not finish
        // or launch twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Without debouncing, a fast double tap on the header would open the image picker twice.
        view = Utils.findRequiredView(source, R.id.rl_header, "method 'onViewClicked'");
        viewRlHeader = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_nick, "method 'onViewClicked'");
        viewRlNick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This row's click reads tvSex's current text, so tvSex must be bound before any click can
        // arrive, which the order above ensures.
        view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onViewClicked'");
        viewRlSex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
        viewRlAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sr, "method 'onViewClicked'");
        viewRlSr = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_dw, "method 'onViewClicked'");
        viewRlDw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_info, "method 'onViewClicked'");
        viewRlInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases everything in a fixed order: the target first, so a repeat call fails fast, then
     * the activity's fields, then the listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        UpdateUserInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the activity's view fields are null and must not be used.
        target.ivUser = null;
        target.tvName = null;
        target.tvSex = null;
        target.tvAddress = null;
        target.tvSr = null;
        target.tvDw = null;
        target.tvInfo = null;

        // Removing each listener breaks the link from the view to the anonymous listener, which
        // captures the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewRlHeader.setOnClickListener(null);
        viewRlHeader = null;
        viewRlNick.setOnClickListener(null);
        viewRlNick = null;
        viewRlSex.setOnClickListener(null);
        viewRlSex = null;
        viewRlAddress.setOnClickListener(null);
        viewRlAddress = null;
        viewRlSr.setOnClickListener(null);
        viewRlSr = null;
        viewRlDw.setOnClickListener(null);
        viewRlDw = null;
        viewRlInfo.setOnClickListener(null);
        viewRlInfo = null;
    }
}
