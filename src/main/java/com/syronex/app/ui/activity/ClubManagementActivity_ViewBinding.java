/*
 * Connects a ClubManagementActivity to its layout. The constructor looks up six display views and
 * assigns them to the activity's fields, then finds seven clickable views and routes every one of
 * their clicks to the activity's onViewClicked. It keeps the activity and the clickable views in
 * fields so that unbind can later clear the activity's fields, detach each listener and drop every
 * reference. The constructor must run after the layout is set, because every lookup is required,
 * and unbind may be called only once.
 */
package com.syronex.app.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.syronex.app.widget.CustomTextView;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;

public class ClubManagementActivity_ViewBinding implements Unbinder {
    /**
     * This is null after unbind, and unbind uses that to detect a second call.
     */
    private ClubManagementActivity target;

    /**
     * These views are kept only so unbind can remove the click listener that was set on each one.
     */
    private View ivBackView;
    private View rlUpdateClubView;
    private View rlMemberView;
    private View rlUpdateDkView;
    private View ivExitView;
    private View rlShareView;
    private View ivShareView;

    @UiThread
    public ClubManagementActivity_ViewBinding(ClubManagementActivity target) {
        // Searching from the window's decor view covers the whole content, so this form needs
        // setContentView to have run already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClubManagementActivity_ViewBinding(final ClubManagementActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.ivBigUser = Utils.findRequiredViewAsType(source, R.id.iv_big_user, "field 'ivBigUser'", CircleImageView.class);
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", CustomTextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", CustomTextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvSyronexNum = Utils.findRequiredViewAsType(source, R.id.tv_syronex_num, "field 'tvSyronexNum'", CustomTextView.class);
        target.tvMembers = Utils.findRequiredViewAsType(source, R.id.tv_members, "field 'tvMembers'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        // ButterKnife's debouncing listener ignores clicks until the main thread re-enables a flag
        // shared by all such listeners, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven views call the same method, so onViewClicked must branch on the id of
                // the view it receives.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_update_club, "method 'onViewClicked'");
        rlUpdateClubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_member, "method 'onViewClicked'");
        rlMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_update_dk, "method 'onViewClicked'");
        rlUpdateDkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_exit, "method 'onViewClicked'");
        ivExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_share, "method 'onViewClicked'");
        rlShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        ivShareView = view;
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
        ClubManagementActivity target = this.target;
        // A second unbind throws here instead of failing on the nulled views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the views be released while the activity itself lives
        // on.
        target.ivBigUser = null;
        target.tvNick = null;
        target.tvType = null;
        target.tvInfo = null;
        target.tvSyronexNum = null;
        target.tvMembers = null;

        // Removing each listener drops the anonymous listener objects, which hold a reference to
        // the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        rlUpdateClubView.setOnClickListener(null);
        rlUpdateClubView = null;
        rlMemberView.setOnClickListener(null);
        rlMemberView = null;
        rlUpdateDkView.setOnClickListener(null);
        rlUpdateDkView = null;
        ivExitView.setOnClickListener(null);
        ivExitView = null;
        rlShareView.setOnClickListener(null);
        rlShareView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
    }
}
