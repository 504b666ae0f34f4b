/*
 * Binds MainActivity's views and click handlers. The constructor writes fourteen looked-up views
 * into the activity's fields and attaches a debounced click listener to fourteen views, each
 * forwarding to target.onViewClicked. It keeps every clicked view in its own field so unbind can
 * detach it later. unbind clears the activity's fields, removes every listener and empties the
 * held views, and it can run only once per binding. The one-argument constructor searches the
 * window's decor view, so the activity's content view must be set first.
 */
package com.syronex.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;
import com.syronex.app.widget.CustomTextView;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * These views are held only so unbind can remove their listeners. iv_users and ll_sheet are
     * also bound as target fields, and are looked up again for their clicks.
     */
    private View rlZoneView;
    private View rlSocialCreditsView;
    private View rlTokenView;
    private View ivUsersView;
    private View rlAttentionView;
    private View rlFansView;
    private View rlScanCodeView;
    private View ivCloseView;
    private View ivUpdateView;
    private View ivSettingView;
    private View rlClubView;
    private View ivQusView;
    private View ivCloseTipView;
    private View llSheetView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Every id below must already be inside the decor view when this runs. Otherwise the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // Each typed lookup fails with an exception naming the quoted field if the id is absent or
        // the view is not of the given class, for example if tv_nick stops being a CustomTextView.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", RelativeLayout.class);
        target.ivUsers = Utils.findRequiredViewAsType(source, R.id.iv_users, "field 'ivUsers'", CircleImageView.class);
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", CustomTextView.class);
        target.tvIntoTime = Utils.findRequiredViewAsType(source, R.id.tv_into_time, "field 'tvIntoTime'", CustomTextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", CustomTextView.class);
        target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", CustomTextView.class);
        target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", CustomTextView.class);
        target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", CustomTextView.class);
        target.cardClose = Utils.findRequiredViewAsType(source, R.id.card_close, "field 'cardClose'", CardView.class);
        target.tvSocialCredits = Utils.findRequiredViewAsType(source, R.id.tv_social_credits, "field 'tvSocialCredits'", CustomTextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", CustomTextView.class);
        target.llSheet = Utils.findRequiredViewAsType(source, R.id.ll_sheet, "field 'llSheet'", LinearLayout.class);
        // tips is looked up without a type, so the activity's field receives it as a plain View
        // and any kind of view under iv_tips is accepted.
        target.tips = Utils.findRequiredView(source, R.id.iv_tips, "field 'tips'");
        // A single local is reused for each click view. Each listener is fixed to the view found
        // just before it.
        View view;
        view = Utils.findRequiredView(source, R.id.rl_zone, "method 'onViewClicked'");
        rlZoneView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All fourteen listeners call the same method with the tapped view. onViewClicked
                // must branch on the view's id to tell them apart.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_social_credits, "method 'onViewClicked'");
        rlSocialCreditsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_token, "method 'onViewClicked'");
        rlTokenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_users is the same view as target.ivUsers. This lookup only attaches the shared click
        // handler to it.
        view = Utils.findRequiredView(source, R.id.iv_users, "method 'onViewClicked'");
        ivUsersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_attention, "method 'onViewClicked'");
        rlAttentionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fans, "method 'onViewClicked'");
        rlFansView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_scan_code, "method 'onViewClicked'");
        rlScanCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_update, "method 'onViewClicked'");
        ivUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
        ivSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_club, "method 'onViewClicked'");
        rlClubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qus, "method 'onViewClicked'");
        ivQusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close_tip, "method 'onViewClicked'");
        ivCloseTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_sheet is already bound as target.llSheet. Here the same view also gets the shared
        // click handler.
        view = Utils.findRequiredView(source, R.id.ll_sheet, "method 'onViewClicked'");
        llSheetView = view;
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
        MainActivity target = this.target;
        // The check runs before anything is cleared, so a second unbind throws rather than
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping this binding's reference first lets the activity be freed even if a later step
        // fails.
        this.target = null;

        // Clearing the activity's fields stops it from holding views after unbind. Any later use
        // of those fields meets null.
        target.viewPager = null;
        target.bottomSheet = null;
        target.ivUsers = null;
        target.tvNick = null;
        target.tvIntoTime = null;
        target.tvType = null;
        target.tvAttention = null;
        target.tvFans = null;
        target.tvLike = null;
        target.cardClose = null;
        target.tvSocialCredits = null;
        target.tvPrice = null;
        target.llSheet = null;
        // tips is cleared together with the typed fields, since it is bound the same way in the
        // constructor.
        target.tips = null;

        // Each anonymous listener holds the final target. Removing the listeners stops the views
        // from keeping the activity reachable.
        rlZoneView.setOnClickListener(null);
        rlZoneView = null;
        rlSocialCreditsView.setOnClickListener(null);
        rlSocialCreditsView = null;
        rlTokenView.setOnClickListener(null);
        rlTokenView = null;
        ivUsersView.setOnClickListener(null);
        ivUsersView = null;
        rlAttentionView.setOnClickListener(null);
        rlAttentionView = null;
        rlFansView.setOnClickListener(null);
        rlFansView = null;
        rlScanCodeView.setOnClickListener(null);
        rlScanCodeView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        ivUpdateView.setOnClickListener(null);
        ivUpdateView = null;
        ivSettingView.setOnClickListener(null);
        ivSettingView = null;
        rlClubView.setOnClickListener(null);
        rlClubView = null;
        ivQusView.setOnClickListener(null);
        ivQusView = null;
        ivCloseTipView.setOnClickListener(null);
        ivCloseTipView = null;
        // ll_sheet is released last, matching the order in which the listeners were attached.
        llSheetView.setOnClickListener(null);
        llSheetView = null;
    }
}
