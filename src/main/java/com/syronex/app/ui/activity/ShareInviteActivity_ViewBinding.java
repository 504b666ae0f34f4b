/*
 * Connects ShareInviteActivity's seven bound view fields to views under the given root. It sends
 * debounced clicks from iv_back, iv_change, iv_share_wx, iv_share_wx_pyq and iv_save_img to its
 * single onViewClicked, which tells them apart by view id. Each clickable view is kept in its own
 * field so unbind can remove its listener. unbind then nulls the target and every bound field, and
 * a second call throws.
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
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShareInviteActivity_ViewBinding implements Unbinder {
    private ShareInviteActivity target;

    private View ivBackView;
    private View ivChangeView;
    private View ivShareWxView;
    private View ivShareWxPyqView;
    private View ivSaveImgView;

    @UiThread
    public ShareInviteActivity_ViewBinding(ShareInviteActivity target) {
        // The decor view is the root of the whole window, so views are found wherever they sit in
        // the content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareInviteActivity_ViewBinding(final ShareInviteActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the quoted text names the field in that error.
        target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
        target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", CustomTextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", CustomTextView.class);
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
        target.llShareClub = Utils.findRequiredViewAsType(source, R.id.ll_share_club, "field 'llShareClub'", LinearLayout.class);
        target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
        target.rlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        // DebouncingOnClickListener ignores clicks that follow an accepted one in quick
        // succession, so a double tap cannot start two screenshots or two finishes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // All five listeners call the same method; the activity separates them with view.getId().
        view = Utils.findRequiredView(source, R.id.iv_change, "method 'onViewClicked'");
        ivChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share_wx, "method 'onViewClicked'");
        ivShareWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share_wx_pyq, "method 'onViewClicked'");
        ivShareWxPyqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_save_img, "method 'onViewClicked'");
        ivSaveImgView = view;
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
        ShareInviteActivity target = this.target;
        // Reading target into a local and nulling the field first makes unbind work once; the next
        // call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivQr = null;
        target.tvInvite = null;
        target.tvName = null;
        target.ivUser = null;
        target.llShareClub = null;
        target.rlBar = null;
        target.rlShare = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer keep the activity reachable.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivChangeView.setOnClickListener(null);
        ivChangeView = null;
        ivShareWxView.setOnClickListener(null);
        ivShareWxView = null;
        ivShareWxPyqView.setOnClickListener(null);
        ivShareWxPyqView = null;
        ivSaveImgView.setOnClickListener(null);
        ivSaveImgView = null;
    }
}
