/*
 * Binds UserActivity's name label, tab labels, tab indicators and pager to the layout, in the form
 * of Butter Knife binding code. Clicks on iv_back, rl_attention and rl_fans are routed to
 * onViewClicked through debouncing listeners. The clickable views are kept only in this class, so
 * that unbind can detach their listeners after clearing the activity's fields.
 */
package com.syronex.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;
import com.syronex.app.widget.CustomTextView;

public class UserActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind clears it and rejects a second call on this check.
     */
    private UserActivity target;

    private View viewRlAttention;

    private View viewRlFans;

    private View viewIvBack;

    @UiThread
    public UserActivity_ViewBinding(UserActivity target) {
        // With no explicit root, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserActivity_ViewBinding(final UserActivity target, View source) {
        this.target = target;

        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", CustomTextView.class);
        target.ivAttention = Utils.findRequiredViewAsType(source, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
        target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", CustomTextView.class);
        target.ivFans = Utils.findRequiredViewAsType(source, R.id.iv_fans, "field 'ivFans'", ImageView.class);
        // The typed lookup fails, naming the field, if the id is missing or the view is not a
        // ViewPager.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_attention, "method 'onViewClicked'");
        viewRlAttention = view;
        // Debouncing means a burst of taps on a tab row makes only one setCurrentItem call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fans, "method 'onViewClicked'");
        viewRlFans = view;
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
        UserActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a repeat call throws above instead of reaching views
        // whose references are already null.
        this.target = null;

        // After this the activity's view fields are null and must not be used.
        target.tvName = null;
        target.tvAttention = null;
        target.ivAttention = null;
        target.tvFans = null;
        target.ivFans = null;
        target.viewPager = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // capture the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewRlAttention.setOnClickListener(null);
        viewRlAttention = null;
        viewRlFans.setOnClickListener(null);
        viewRlFans = null;
    }
}
