/*
 * Looks up FilmFragment's views by id and assigns them to its fields, and attaches debounced click
 * listeners that forward to onViewClicked. unbind later clears the fields and detaches those
 * listeners. The clickable views are also held here so that unbind can reach the three that have
 * no field in the fragment.
 */
package com.syronex.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.syronex.app.R;
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FilmFragment_ViewBinding implements Unbinder {
    private FilmFragment target;

    /**
     * Six clickable views are held so that unbind can remove their listeners; ivZoneView,
     * ivPublishView and ivSettingView are the only references to their views, since the fragment
     * has no fields for them.
     */
    private View ivUserView;
    private View tvMyPhotoView;
    private View tvAllView;
    private View ivZoneView;
    private View ivPublishView;
    private View ivSettingView;

    @UiThread
    public FilmFragment_ViewBinding(FilmFragment target, View source) {
        this.target = target;

        // Each required lookup throws with a message naming the field if the id is missing or the
        // view is of the wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        View view;
        // Views that are both a field and a click target are first found as plain views, cast in a
        // separate step, and then given a listener.
        view = Utils.findRequiredView(source, R.id.iv_user, "field 'ivUser' and method 'onViewClicked'");
        target.ivUser = Utils.castView(view, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
        ivUserView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvFilmNum = Utils.findRequiredViewAsType(source, R.id.tv_film_num, "field 'tvFilmNum'", CustomTextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_my_photo, "field 'tvMyPhoto' and method 'onViewClicked'");
        target.tvMyPhoto = Utils.castView(view, R.id.tv_my_photo, "field 'tvMyPhoto'", TextView.class);
        tvMyPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPhotoNum = Utils.findRequiredViewAsType(source, R.id.tv_photo_num, "field 'tvPhotoNum'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        tvAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three views are looked up only to attach the click handler; nothing is assigned to
        // the fragment.
        view = Utils.findRequiredView(source, R.id.iv_zone, "method 'onViewClicked'");
        ivZoneView = view;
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
        view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
        ivSettingView = view;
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
        FilmFragment target = this.target;
        // Guards against a double unbind, because the fields and stored views are nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.appBarLayout = null;
        target.swipeRefreshLayout = null;
        target.ivUser = null;
        target.tvFilmNum = null;
        target.viewPager = null;
        target.tvMyPhoto = null;
        target.tvPhotoNum = null;
        target.tvAll = null;

        // Each listener is removed before the reference is dropped, so the views no longer call
        // into the fragment after unbinding.
        ivUserView.setOnClickListener(null);
        ivUserView = null;
        tvMyPhotoView.setOnClickListener(null);
        tvMyPhotoView = null;
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        ivZoneView.setOnClickListener(null);
        ivZoneView = null;
        ivPublishView.setOnClickListener(null);
        ivPublishView = null;
        ivSettingView.setOnClickListener(null);
        ivSettingView = null;
    }
}
