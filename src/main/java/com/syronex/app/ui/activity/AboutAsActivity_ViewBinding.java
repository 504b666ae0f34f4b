/*
 * Connects AboutAsActivity to its layout. The constructor looks up the two annotated fields and
 * the six clickable views in the source view. It keeps each clickable view in a field of its own
 * and gives each one a debouncing listener that forwards to target.onViewClicked. unbind undoes
 * all of this and may run only once, because it clears target and a second call then throws.
 */
package com.syronex.app.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;
import com.syronex.app.widget.CustomTextView;

public class AboutAsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null here means the bindings are already gone.
     */
    private AboutAsActivity target;

    private View viewIvBack;

    private View viewTvSqgy;

    private View viewTvHmxd;

    private View viewTvFzpzn;

    private View viewTvYsaq;

    private View viewTvYhxy;

    /**
     * With no explicit root, lookups search the window's decor view, which covers the whole
     * content layout set for the activity.
     */
    @UiThread
    public AboutAsActivity_ViewBinding(AboutAsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutAsActivity_ViewBinding(final AboutAsActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception naming "field 'tvVersion'" when the id is
        // absent or the view has another type, so a layout change shows up at bind time rather
        // than as a later null.
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", CustomTextView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        // These views are bound only for their click handler, so the description names the method
        // instead of a field.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // The view is kept here, not on the target, because unbind needs it later to remove the
        // listener.
        viewIvBack = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap opens one web
        // page instead of two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sqgy, "method 'onViewClicked'");
        viewTvSqgy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hmxd, "method 'onViewClicked'");
        viewTvHmxd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fzpzn, "method 'onViewClicked'");
        viewTvFzpzn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ysaq, "method 'onViewClicked'");
        viewTvYsaq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yhxy, "method 'onViewClicked'");
        viewTvYhxy = view;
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
        AboutAsActivity target = this.target;
        // The guard turns a repeated unbind into an immediate error instead of a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later call hits the guard above, even when the cleanup
        // below throws part way through.
        this.target = null;

        target.tvVersion = null;
        target.ivLogo = null;

        // Removing each listener drops the anonymous classes' reference to the activity, and
        // nulling the field drops this object's hold on the view.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvSqgy.setOnClickListener(null);
        viewTvSqgy = null;
        viewTvHmxd.setOnClickListener(null);
        viewTvHmxd = null;
        viewTvFzpzn.setOnClickListener(null);
        viewTvFzpzn = null;
        viewTvYsaq.setOnClickListener(null);
        viewTvYsaq = null;
        viewTvYhxy.setOnClickListener(null);
        viewTvYhxy = null;
    }
}
