/*
 * Connects SocialTokenAnswerActivity to its layout. Eleven text views are looked up, type-checked
 * and stored in the activity's fields. Four clickable views (back, sure, share and the clap row)
 * get debouncing listeners that forward to onViewClicked. Field binding is complete before any
 * listener exists. unbind nulls the eleven fields, then detaches and drops the four listeners, and
 * it throws if the binding was already cleared.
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

public class SocialTokenAnswerActivity_ViewBinding implements Unbinder {
    private SocialTokenAnswerActivity target;

    /**
     * Kept only for unbind, since the activity has no fields for these views.
     */
    private View viewIvBack;

    private View viewIvSure;

    private View viewIvShare;

    private View viewLlClap;

    @UiThread
    public SocialTokenAnswerActivity_ViewBinding(SocialTokenAnswerActivity target) {
        // Using the decor view means the lookups succeed only once the activity's content view has
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SocialTokenAnswerActivity_ViewBinding(final SocialTokenAnswerActivity target,
            View source) {
        this.target = target;

        View view;
        // tv_name is requested as a plain TextView, while most of the others must be
        // CustomTextView. Any mismatch between these classes and the layout throws an
        // IllegalStateException during construction.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", CustomTextView.class);
        target.tvPeopleTotal = Utils.findRequiredViewAsType(source, R.id.tv_people_total, "field 'tvPeopleTotal'", CustomTextView.class);
        target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", CustomTextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvTotalPeople = Utils.findRequiredViewAsType(source, R.id.tv_total_people, "field 'tvTotalPeople'", CustomTextView.class);
        target.tvRvoTotal = Utils.findRequiredViewAsType(source, R.id.tv_rvo_total, "field 'tvRvoTotal'", CustomTextView.class);
        target.tvAdTotal = Utils.findRequiredViewAsType(source, R.id.tv_ad_total, "field 'tvAdTotal'", CustomTextView.class);
        target.tvMonthAd = Utils.findRequiredViewAsType(source, R.id.tv_month_ad, "field 'tvMonthAd'", CustomTextView.class);
        target.tvTotalFreed = Utils.findRequiredViewAsType(source, R.id.tv_total_freed, "field 'tvTotalFreed'", CustomTextView.class);
        target.tvClapNum = Utils.findRequiredViewAsType(source, R.id.tv_clap_num, "field 'tvClapNum'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sure, "method 'onViewClicked'");
        viewIvSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        viewIvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // ll_clap is bound as a plain View, so it may be any view type in the layout. Tapping it
        // is what sends the clap that showClap counts.
        view = Utils.findRequiredView(source, R.id.ll_clap, "method 'onViewClicked'");
        viewLlClap = view;
        // Debouncing stops rapid taps on the clap row from sending several clap requests at
        // once.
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
        // The local copy lets the activity's fields be cleared after the instance field is already
        // null. That null is what makes a repeated unbind fail at the check below.
        SocialTokenAnswerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvAddress = null;
        target.tvPeopleTotal = null;
        target.tvPercent = null;
        target.tvPrice = null;
        target.tvTotalPeople = null;
        target.tvRvoTotal = null;
        target.tvAdTotal = null;
        target.tvMonthAd = null;
        target.tvTotalFreed = null;
        target.tvClapNum = null;

        // Removing each listener breaks the reference that its anonymous class holds from the view
        // back to the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvSure.setOnClickListener(null);
        viewIvSure = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
        viewLlClap.setOnClickListener(null);
        viewLlClap = null;
    }
}
