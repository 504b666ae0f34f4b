/*
 * Binds CommentActivity's views and click handlers. The constructor looks up seven views by id and
 * writes them straight into the activity's fields. It then attaches a debounced click listener to
 * eight views, each forwarding to target.onViewClicked, and keeps each of those views in its own
 * field. unbind reverses both steps. It clears the activity's fields and detaches every listener,
 * and it can run only once per binding. The one-argument constructor searches the window's decor
 * view, so it must run after the activity has set its content view.
 */
package com.syronex.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;

public class CommentActivity_ViewBinding implements Unbinder {
    private CommentActivity target;

    /**
     * Each clicked view is kept only so unbind can remove its listener. tv_send and rl_include are
     * also bound as target fields, but they are looked up again here and held separately.
     */
    private View ivCloseView;
    private View tvSendView;
    private View ivBackView;
    private View ivMenuView;
    private View ivRefreshView;
    private View rlInvestmentView;
    private View rlGoCommentView;
    private View rlIncludeView;

    @UiThread
    public CommentActivity_ViewBinding(CommentActivity target) {
        // The decor view holds the whole window, so every id below must already be inflated into
        // it when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentActivity_ViewBinding(final CommentActivity target, View source) {
        this.target = target;

        // The call fails with an exception naming the quoted field if the id is absent or the view
        // is of another type, so a layout change shows up at bind time rather than as a later
        // null.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rlInclude = Utils.findRequiredViewAsType(source, R.id.rl_include, "field 'rlInclude'", RelativeLayout.class);
        target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", RelativeLayout.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
        target.llSheet = Utils.findRequiredViewAsType(source, R.id.ll_sheet, "field 'llSheet'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // A single local is reused for each lookup. Each listener is fixed to the view found just
        // before it.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same method with the clicked view, so onViewClicked
                // must tell the buttons apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
        tvSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_menu, "method 'onViewClicked'");
        ivMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onViewClicked'");
        ivRefreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_investment, "method 'onViewClicked'");
        rlInvestmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_go_comment, "method 'onViewClicked'");
        rlGoCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_include is the same view already stored in target.rlInclude. Here it only gains the
        // shared click handler.
        view = Utils.findRequiredView(source, R.id.rl_include, "method 'onViewClicked'");
        rlIncludeView = view;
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
        CommentActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the binding's own reference first lets the activity be freed even if a later
        // step throws.
        this.target = null;

        target.recyclerView = null;
        target.rlInclude = null;
        target.bottomSheet = null;
        target.editText = null;
        target.tvSend = null;
        target.llSheet = null;
        target.tvTitle = null;

        // Each anonymous listener holds the final target. Removing the listeners keeps the views
        // from holding the finished activity.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvSendView.setOnClickListener(null);
        tvSendView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivMenuView.setOnClickListener(null);
        ivMenuView = null;
        ivRefreshView.setOnClickListener(null);
        ivRefreshView = null;
        rlInvestmentView.setOnClickListener(null);
        rlInvestmentView = null;
        rlGoCommentView.setOnClickListener(null);
        rlGoCommentView = null;
        rlIncludeView.setOnClickListener(null);
        rlIncludeView = null;
    }
}
