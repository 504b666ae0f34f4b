/*
 * Connects MyZoneActivity to its layout: the constructor looks up each required view, stores it in
 * the activity's matching field, and gives eight views a debounced click listener that forwards to
 * onViewClicked. Views that only take clicks are kept in private fields, so that unbind can remove
 * their listeners and drop all references. The constructor must run once the layout is in place,
 * and unbind may be called only once.
 */
package com.syronex.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyZoneActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null to mark the bindings as cleared.
     */
    private MyZoneActivity target;

    /**
     * Each view that got a click listener is held here so unbind can detach it, even when the
     * activity has no field for it.
     */
    private View viewIvHomeBg;
    private View viewTvMeAttention;
    private View viewTvAttentionMe;
    private View viewTvFans;
    private View viewTvAttention;
    private View viewIvBack;
    private View viewIvUpdate;
    private View viewRlInclude;

    @UiThread
    public MyZoneActivity_ViewBinding(MyZoneActivity target) {
        // Searches the whole window through its decor view, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyZoneActivity_ViewBinding(final MyZoneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description if the layout lacks the id; the returned
        // view serves both as a field and as a click source.
        view = Utils.findRequiredView(source, R.id.iv_home_bg, "field 'ivHomeBg' and method 'onViewClicked'");
        target.ivHomeBg = Utils.castView(view, R.id.iv_home_bg, "field 'ivHomeBg'", ImageView.class);
        viewIvHomeBg = view;
        // The debouncing listener ignores a second click that comes while the first is still being
        // handled, which avoids opening a dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling are looked up and cast in one step.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", CustomTextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", CustomTextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvSyronexNum = Utils.findRequiredViewAsType(source, R.id.tv_syronex_num, "field 'tvSyronexNum'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_me_attention, "field 'tvMeAttention' and method 'onViewClicked'");
        target.tvMeAttention = Utils.castView(view, R.id.tv_me_attention, "field 'tvMeAttention'", CustomTextView.class);
        viewTvMeAttention = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_attention_me, "field 'tvAttentionMe' and method 'onViewClicked'");
        target.tvAttentionMe = Utils.castView(view, R.id.tv_attention_me, "field 'tvAttentionMe'", CustomTextView.class);
        viewTvAttentionMe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llAttention = Utils.findRequiredViewAsType(source, R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
        target.ivBigUser = Utils.findRequiredViewAsType(source, R.id.iv_big_user, "field 'ivBigUser'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_include, "field 'rlInclude' and method 'onViewClicked'");
        target.rlInclude = Utils.castView(view, R.id.rl_include, "field 'rlInclude'", RelativeLayout.class);
        viewRlInclude = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // iv_update, tv_attention, tv_fans and iv_back have no activity field; they are found only
        // to attach the click forwarder.
        view = Utils.findRequiredView(source, R.id.iv_update, "method 'onViewClicked'");
        viewIvUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_attention, "method 'onViewClicked'");
        viewTvAttention = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fans, "method 'onViewClicked'");
        viewTvFans = view;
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
    }

    @Override
    @CallSuper
    public void unbind() {
        final MyZoneActivity target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields lets the views be garbage-collected even while the
        // activity object is still alive.
        target.ivHomeBg = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.tvNick = null;
        target.tvType = null;
        target.tvInfo = null;
        target.tvSyronexNum = null;
        target.tvMeAttention = null;
        target.tvAttentionMe = null;
        target.llAttention = null;
        target.ivBigUser = null;
        target.rlInclude = null;

        // Listeners are removed before each reference is dropped, so a view that outlives the
        // binding can no longer call the activity.
        viewIvHomeBg.setOnClickListener(null);
        viewIvHomeBg = null;
        viewTvMeAttention.setOnClickListener(null);
        viewTvMeAttention = null;
        viewTvAttentionMe.setOnClickListener(null);
        viewTvAttentionMe = null;
        viewRlInclude.setOnClickListener(null);
        viewRlInclude = null;
        viewIvUpdate.setOnClickListener(null);
        viewIvUpdate = null;
        viewTvAttention.setOnClickListener(null);
        viewTvAttention = null;
        viewTvFans.setOnClickListener(null);
        viewTvFans = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
