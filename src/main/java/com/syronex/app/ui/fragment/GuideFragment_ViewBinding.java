/*
 * ButterKnife binding for GuideFragment: the constructor finds two ImageViews and three TextViews
 * by id and assigns them to the fragment's fields, and unbind sets them all back to null.
 */
package com.syronex.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syronex.app.R;

public class GuideFragment_ViewBinding implements Unbinder {
    private GuideFragment target;

    @UiThread
    public GuideFragment_ViewBinding(GuideFragment target, View source) {
        this.target = target;

        // Each lookup throws with the field name if the id is missing or the view is of another
        // type.
        target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
        target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
        target.iv02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv02'", ImageView.class);
        target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
        target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuideFragment target = this.target;
        // Guards against a second unbind; target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the destroyed views be collected while the fragment
        // lives on.
        target.iv01 = null;
        target.tv01 = null;
        target.iv02 = null;
        target.tv02 = null;
        target.tv03 = null;
    }
}
