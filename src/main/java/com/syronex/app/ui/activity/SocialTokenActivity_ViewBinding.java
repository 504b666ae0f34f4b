/*
 * Connects SocialTokenActivity to its layout. Six display views are looked up by id, checked
 * against their expected class, and stored directly in the activity's fields. Eight clickable
 * views each get a debouncing listener that forwards to the activity's onViewClicked. All field
 * assignments finish before any listener is installed, so every display field is already set by
 * the time a click can arrive. unbind reverses both halves, nulling the activity's fields and then
 * detaching and dropping each listener, and it may be called only once.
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
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SocialTokenActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. A null value afterwards marks the binding as cleared.
     */
    private SocialTokenActivity target;

    /**
     * References to the clickable views, kept so unbind can remove their listeners. The activity
     * itself has no fields for these views.
     */
    private View viewIvBack;

    private View viewIvBill;

    private View viewTvInvite;

    private View viewIvGoto;

    private View viewIvSole;

    private View viewIvGotoSole;

    private View viewIvLive;

    private View viewIvContent;

    @UiThread
    public SocialTokenActivity_ViewBinding(SocialTokenActivity target) {
        // Searches from the decor view, so the activity's layout must already be inflated into the
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SocialTokenActivity_ViewBinding(final SocialTokenActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or if the view found is not of the
        // requested class. For example, a tv_social declared as a plain TextView in the layout
        // fails here instead of failing later with a ClassCastException.
        target.tvSocial = Utils.findRequiredViewAsType(source, R.id.tv_social, "field 'tvSocial'", CustomTextView.class);
        target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", CustomTextView.class);
        target.ivUser01 = Utils.findRequiredViewAsType(source, R.id.iv_user_01, "field 'ivUser01'", CircleImageView.class);
        target.ivUser02 = Utils.findRequiredViewAsType(source, R.id.iv_user_02, "field 'ivUser02'", CircleImageView.class);
        target.ivUser03 = Utils.findRequiredViewAsType(source, R.id.iv_user_03, "field 'ivUser03'", CircleImageView.class);
        target.tvNoPrice = Utils.findRequiredViewAsType(source, R.id.tv_no_price, "field 'tvNoPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending. A quick double tap on back or on the bill image therefore starts only one
        // action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bill, "method 'onViewClicked'");
        viewIvBill = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onViewClicked'");
        viewTvInvite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_goto, "method 'onViewClicked'");
        viewIvGoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sole, "method 'onViewClicked'");
        viewIvSole = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_goto_sole, "method 'onViewClicked'");
        viewIvGotoSole = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_live, "method 'onViewClicked'");
        viewIvLive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_content, "method 'onViewClicked'");
        viewIvContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field to a local first so that the activity's views can still be cleared
        // after this.target is set to null.
        SocialTokenActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so the activity holds no references into the released
        // layout. Any code that touches these fields after unbind will meet null.
        target.tvSocial = null;
        target.tvPercent = null;
        target.ivUser01 = null;
        target.ivUser02 = null;
        target.ivUser03 = null;
        target.tvNoPrice = null;

        // The listeners are anonymous classes that capture the activity. Leaving them on the views
        // would keep the activity reachable through the view tree.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvBill.setOnClickListener(null);
        viewIvBill = null;
        viewTvInvite.setOnClickListener(null);
        viewTvInvite = null;
        viewIvGoto.setOnClickListener(null);
        viewIvGoto = null;
        viewIvSole.setOnClickListener(null);
        viewIvSole = null;
        viewIvGotoSole.setOnClickListener(null);
        viewIvGotoSole = null;
        viewIvLive.setOnClickListener(null);
        viewIvLive = null;
        viewIvContent.setOnClickListener(null);
        viewIvContent = null;
    }
}
