/*
 * Binds eight views of the theme detail screen onto the activity's fields and sends clicks from
 * iv_setting, iv_back and iv_publish to its onViewClicked(View). The settings view is both a bound
 * field and a click target, while the back and publish views are click targets only. unbind clears
 * the fields, detaches the three listeners and throws if called a second time.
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

import com.google.android.material.tabs.TabLayout;
import com.syronex.app.R;
import com.syronex.app.widget.CustomTextView;

public class ClubThemeHistoryDetailActivity_ViewBinding implements Unbinder {
    private ClubThemeHistoryDetailActivity target;

    /**
     * These three references exist so unbind can remove listeners; back and publish are held
     * nowhere else.
     */
    private View viewIvSetting;
    private View viewIvBack;
    private View viewIvPublish;

    @UiThread
    public ClubThemeHistoryDetailActivity_ViewBinding(ClubThemeHistoryDetailActivity target) {
        // Uses the window's decor view as the lookup root, so the layout must be in place before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClubThemeHistoryDetailActivity_ViewBinding(final ClubThemeHistoryDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvBarName = Utils.findRequiredViewAsType(source, R.id.tv_bar_name, "field 'tvBarName'", TextView.class);
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", CustomTextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", CustomTextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvSyronexNum = Utils.findRequiredViewAsType(source, R.id.tv_syronex_num, "field 'tvSyronexNum'", CustomTextView.class);
        // Looked up once and then cast to ImageView, so the same view serves as the activity's
        // field and as a click target.
        view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
        target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
        viewIvSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The activity switches on v's id, so one handler serves settings, back and
                // publish.
                target.onViewClicked(v);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // Method-only binding: no activity field, only the listener and the reference kept here.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_publish, "method 'onViewClicked'");
        viewIvPublish = view;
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
        ClubThemeHistoryDetailActivity target = this.target;
        // The local copy plus null check makes a repeated unbind throw IllegalStateException with
        // a clear message.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBarName = null;
        target.tvNick = null;
        target.tvType = null;
        target.tvInfo = null;
        target.tvSyronexNum = null;
        target.ivSetting = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Listeners are removed before the references are dropped, since each anonymous listener
        // captures the activity.
        viewIvSetting.setOnClickListener(null);
        viewIvSetting = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvPublish.setOnClickListener(null);
        viewIvPublish = null;
    }
}
