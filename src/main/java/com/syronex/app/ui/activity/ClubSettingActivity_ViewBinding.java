/*
 * Binds the club settings screen's views onto fields of a ClubSettingActivity and sends clicks
 * from ten views to its single onViewClicked(View) handler. The two-argument constructor looks up
 * each view by id under a source view. It casts the views the activity keeps as fields and
 * attaches a debouncing click listener to every clickable one. It also keeps its own reference to
 * each clickable view so unbind can detach those listeners later. unbind clears the activity's
 * fields and listeners and works once per binding, because a second call throws
 * IllegalStateException.
 */
package com.syronex.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;
import com.syronex.app.widget.CustomEditText;
import com.syronex.app.widget.CustomTextView;

public class ClubSettingActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null here means the bindings have already been
     * released.
     */
    private ClubSettingActivity target;

    /**
     * Each viewXxx field keeps a clicked view only so unbind can remove its listener; for
     * rl_look_member, iv_back, rl_club_img and rl_close, which the activity holds no field for,
     * this is the only reference kept.
     */
    private View viewTvCancel;
    private View viewTvExit;
    private View viewRlUpdateClub;
    private View viewRlUpdateClubOpen;
    private View viewTvType;
    private View viewTvSave;
    private View viewRlLookMember;
    private View viewIvBack;
    private View viewRlClubImg;
    private View viewRlClose;

    @UiThread
    public ClubSettingActivity_ViewBinding(ClubSettingActivity target) {
        // Uses the activity window's decor view as the search root, so every id is looked up
        // across the whole window; the content view must already be set or the required lookups
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClubSettingActivity_ViewBinding(final ClubSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class, and the quoted description goes into that exception's message.
        target.ivClubBg = Utils.findRequiredViewAsType(source, R.id.iv_club_bg, "field 'ivClubBg'", ImageView.class);
        target.ivClubImg = Utils.findRequiredViewAsType(source, R.id.iv_club_img, "field 'ivClubImg'", ImageView.class);
        // The description names both the field and the method because this one view serves both;
        // it is looked up once, then cast separately for the field.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", CustomTextView.class);
        viewTvCancel = view;
        // Butterknife's debouncing listener filters repeated clicks before forwarding one call to
        // the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view shares onViewClicked(v), so the activity must tell them
                // apart by v's id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
        target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", CustomTextView.class);
        viewTvExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_update_club, "field 'rlUpdateClub' and method 'onViewClicked'");
        target.rlUpdateClub = Utils.castView(view, R.id.rl_update_club, "field 'rlUpdateClub'", RelativeLayout.class);
        viewRlUpdateClub = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_update_club_open, "field 'rlUpdateClubOpen' and method 'onViewClicked'");
        target.rlUpdateClubOpen = Utils.castView(view, R.id.rl_update_club_open, "field 'rlUpdateClubOpen'", RelativeLayout.class);
        viewRlUpdateClubOpen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
        target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", CustomTextView.class);
        viewTvType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two edit fields are bound as fields only and get no click listener.
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", CustomEditText.class);
        target.editInfo = Utils.findRequiredViewAsType(source, R.id.edit_info, "field 'editInfo'", CustomEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", CustomTextView.class);
        viewTvSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llUpdateClubClose = Utils.findRequiredViewAsType(source, R.id.ll_update_club_close, "field 'llUpdateClubClose'", LinearLayout.class);
        // A method-only binding: the view is found and given a listener but is not stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.rl_look_member, "method 'onViewClicked'");
        viewRlLookMember = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_club_img, "method 'onViewClicked'");
        viewRlClubImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_close, "method 'onViewClicked'");
        viewRlClose = view;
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
        ClubSettingActivity target = this.target;
        // Copying to a local first lets the null check turn a repeated unbind into a clear
        // IllegalStateException instead of a NullPointerException further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the activity's view fields stops it from holding views past this point.
        target.ivClubBg = null;
        target.ivClubImg = null;
        target.tvCancel = null;
        target.tvExit = null;
        target.rlUpdateClub = null;
        target.rlUpdateClubOpen = null;
        target.tvType = null;
        target.editName = null;
        target.editInfo = null;
        target.tvSave = null;
        target.llUpdateClubClose = null;

        // Each listener is removed before its reference is dropped, since the anonymous listeners
        // capture the activity through target.
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
        viewTvExit.setOnClickListener(null);
        viewTvExit = null;
        viewRlUpdateClub.setOnClickListener(null);
        viewRlUpdateClub = null;
        viewRlUpdateClubOpen.setOnClickListener(null);
        viewRlUpdateClubOpen = null;
        viewTvType.setOnClickListener(null);
        viewTvType = null;
        viewTvSave.setOnClickListener(null);
        viewTvSave = null;
        viewRlLookMember.setOnClickListener(null);
        viewRlLookMember = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewRlClubImg.setOnClickListener(null);
        viewRlClubImg = null;
        viewRlClose.setOnClickListener(null);
        viewRlClose = null;
    }
}
