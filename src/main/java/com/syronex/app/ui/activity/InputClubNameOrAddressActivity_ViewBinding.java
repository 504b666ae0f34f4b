/*
 * Binds the views of the club name and location screen to their activity fields, ButterKnife
 * style. The constructor finds each view by id in the source view, casts it into the activity's
 * field and attaches debounced click listeners that all forward to onViewClicked. unbind reverses
 * this by nulling the fields and detaching the listeners, and it may run only once per binding. It
 * must run after the layout is set, because findRequiredView fails on an id that is not present.
 */
package com.syronex.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;
import com.syronex.app.widget.CustomEditText;
import com.syronex.app.widget.CustomTextView;
import com.syronex.app.widget.RoundAllRelativeLayout;

public class InputClubNameOrAddressActivity_ViewBinding implements Unbinder {
    private InputClubNameOrAddressActivity target;

    /**
     * Clickable views kept so that unbind can detach their listeners; the back and map views have
     * no activity field of their own.
     */
    private View viewIvBack;
    private View viewTvCreate;
    private View viewRlClubMap;
    private View viewRlSelectImage;
    private View viewRlClubImg;

    @UiThread
    public InputClubNameOrAddressActivity_ViewBinding(InputClubNameOrAddressActivity target) {
        // The one-argument form searches the whole window's decor view, so any view in the
        // activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InputClubNameOrAddressActivity_ViewBinding(final InputClubNameOrAddressActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception thrown when the view is missing or has
        // the wrong type.
        view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
        target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", CustomTextView.class);
        viewTvCreate = view;
        // A DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a
        // double tap on create or the picker is not handled twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_select_image, "field 'rlSelectImage' and method 'onViewClicked'");
        target.rlSelectImage = Utils.castView(view, R.id.rl_select_image, "field 'rlSelectImage'", RelativeLayout.class);
        viewRlSelectImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The image, location label and edit text only need field binding, because they take no
        // clicks here.
        target.ivClubImg = Utils.findRequiredViewAsType(source, R.id.iv_club_img, "field 'ivClubImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_club_img, "field 'rlClubImg' and method 'onViewClicked'");
        target.rlClubImg = Utils.castView(view, R.id.rl_club_img, "field 'rlClubImg'", RoundAllRelativeLayout.class);
        viewRlClubImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvClubLocation = Utils.findRequiredViewAsType(source, R.id.tv_club_location, "field 'tvClubLocation'", CustomTextView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", CustomEditText.class);
        // The back and map views are looked up only to attach click handlers.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_club_map, "method 'onViewClicked'");
        viewRlClubMap = view;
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
        InputClubNameOrAddressActivity target = this.target;
        // A second unbind call fails here, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the rest of the teardown, so any repeat call hits the check
        // above.
        this.target = null;

        target.tvCreate = null;
        target.rlSelectImage = null;
        target.ivClubImg = null;
        target.rlClubImg = null;
        target.tvClubLocation = null;
        target.editText = null;

        // Removing the listeners stops the views from calling into the activity after unbind.
        viewTvCreate.setOnClickListener(null);
        viewTvCreate = null;

        viewRlSelectImage.setOnClickListener(null);
        viewRlSelectImage = null;

        viewRlClubImg.setOnClickListener(null);
        viewRlClubImg = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewRlClubMap.setOnClickListener(null);
        viewRlClubMap = null;
    }
}
