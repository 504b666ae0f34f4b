/*
 * Binds HomeFragment's views from the inflated layout and sends clicks on the avatar, price, menu,
 * search and publish views to onViewClicked. The constructor finds each view, assigns the five
 * fields the fragment uses, and attaches a debouncing click listener. unbind reverses this by
 * clearing the fields and removing the listeners, and it may run only once per binding.
 */
package com.syronex.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * The clickable views are kept here so unbind can remove their listeners; search and publish
     * have no field on the fragment, so this is their only reference.
     */
    private View ivUserView;

    private View ivMenuView;

    private View ivSearchView;

    private View ivPublishView;

    private View tvPriceView;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_user, "field 'ivUser' and method 'onViewClicked'");
        target.ivUser = Utils.castView(view, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
        ivUserView = view;
        // The debouncing listener filters rapid repeat taps before calling onViewClicked, which
        // tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
        target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        tvPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onViewClicked'");
        target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        ivMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // iv_search is needed only for its click handler, so it is not assigned to any field on
        // the fragment.
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_publish, "method 'onViewClicked'");
        ivPublishView = view;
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
        HomeFragment target = this.target;
        // A second call throws, because target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the binding holds no reference to the fragment
        // once unbind finishes.
        this.target = null;

        target.ivUser = null;
        target.tvName = null;
        target.tvPrice = null;
        target.ivMenu = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;

        // Removing each listener drops its anonymous class's reference to the fragment before the
        // view reference is released.
        ivUserView.setOnClickListener(null);
        ivUserView = null;
        tvPriceView.setOnClickListener(null);
        tvPriceView = null;
        ivMenuView.setOnClickListener(null);
        ivMenuView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        ivPublishView.setOnClickListener(null);
        ivPublishView = null;
    }
}
