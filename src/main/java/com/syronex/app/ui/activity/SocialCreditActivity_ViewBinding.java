/*
 * Wires SocialCreditActivity's view fields and sends debounced clicks from iv_back, rl_buy, rl_1
 * and rl_2 to its onViewClicked. iv_back and rl_buy are both fields and clickable, so each is
 * looked up once and then cast. rl_1 and rl_2 are click-only. unbind clears the target and its
 * five fields, then detaches all four listeners.
 */
package com.syronex.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;
import com.syronex.app.widget.CustomTextView;

public class SocialCreditActivity_ViewBinding implements Unbinder {
    private SocialCreditActivity target;

    private View ivBackView;
    private View rlBuyView;
    private View rl1View;
    private View rl2View;

    @UiThread
    public SocialCreditActivity_ViewBinding(SocialCreditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SocialCreditActivity_ViewBinding(final SocialCreditActivity target, View source) {
        this.target = target;

        View view;
        // The error description names both uses of the view, so a missing id reports the field and
        // the click method together.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView checks the found view against ImageView and throws with the given name if the
        // layout holds a different type.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCredits = Utils.findRequiredViewAsType(source, R.id.tv_credits, "field 'tvCredits'", CustomTextView.class);
        target.tvNetNum = Utils.findRequiredViewAsType(source, R.id.tv_net_num, "field 'tvNetNum'", CustomTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_buy, "field 'rlBuy' and method 'onViewClicked'");
        target.rlBuy = Utils.castView(view, R.id.rl_buy, "field 'rlBuy'", RelativeLayout.class);
        rlBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_1 and rl_2 have no field in the activity, so only the listener is set and the view is
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.rl_1, "method 'onViewClicked'");
        rl1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_2, "method 'onViewClicked'");
        rl2View = view;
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
        SocialCreditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this line, a repeated unbind throws instead of clearing views a second time.
        this.target = null;

        target.ivBack = null;
        target.tvCredits = null;
        target.tvNetNum = null;
        target.recyclerView = null;
        target.rlBuy = null;

        // Each listener captures target, so it is removed here to stop the views holding the
        // activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        rlBuyView.setOnClickListener(null);
        rlBuyView = null;
        rl1View.setOnClickListener(null);
        rl1View = null;
        rl2View.setOnClickListener(null);
        rl2View = null;
    }
}
