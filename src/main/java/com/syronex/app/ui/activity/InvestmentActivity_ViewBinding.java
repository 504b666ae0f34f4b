/*
 * Wires an InvestmentActivity to its layout with Butter Knife. The constructor finds each required
 * view under a root view and stores it in the activity's fields. It also attaches debounced click
 * listeners that all forward to the activity's one onViewClicked handler. unbind reverses this by
 * nulling the activity's fields and detaching the listeners, and it may run only once per binding.
 * The clickable views are also kept here, so their listeners can be removed even when the activity
 * has no field for them.
 */
package com.syronex.app.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;
import com.syronex.app.widget.CustomEditText;
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class InvestmentActivity_ViewBinding implements Unbinder {
  private InvestmentActivity target;

  /**
   * Kept only so unbind can detach the listener; the same view also goes into the activity's
   * tvSure field.
   */
  private View viewTvSure;

  private View viewIvClose;

  private View viewRlRvoInfo;

  @UiThread
  public InvestmentActivity_ViewBinding(InvestmentActivity target) {
    // Binding against the decor view searches the ids across the whole window, so the activity's
    // content view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvestmentActivity_ViewBinding(final InvestmentActivity target, View source) {
    this.target = target;

    target.ivUserMe = Utils.findRequiredViewAsType(source, R.id.iv_user_me, "field 'ivUserMe'", CircleImageView.class);
    target.tvMeName = Utils.findRequiredViewAsType(source, R.id.tv_me_name, "field 'tvMeName'", CustomTextView.class);
    target.ivUserOther = Utils.findRequiredViewAsType(source, R.id.iv_user_other, "field 'ivUserOther'", CircleImageView.class);
    target.tvMeOther = Utils.findRequiredViewAsType(source, R.id.tv_me_other, "field 'tvMeOther'", CustomTextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", CustomEditText.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", CustomEditText.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", CustomTextView.class);
    View view;
    // One lookup serves both the field and the click binding; the description names both so that a
    // missing view gives an error naming the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", CustomTextView.class);
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No activity field is assigned for iv_close or rl_rvo_info; the activity tells them apart
    // only by the id of the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rvo_info, "method 'onViewClicked'");
    viewRlRvoInfo = view;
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
    InvestmentActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserMe = null;
    target.tvMeName = null;
    target.ivUserOther = null;
    target.tvMeOther = null;
    target.edit = null;
    target.text = null;
    target.tvAccount = null;
    target.tvSure = null;

    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewRlRvoInfo.setOnClickListener(null);
    viewRlRvoInfo = null;
  }
}
