/*
 * Binds editText and sends clicks on ll_img and iv_go to SpaceChatFragment.onViewClicked. It keeps
 * those two views so that unbind can detach their listeners.
 */
package com.syronex.app.ui.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;

public class SpaceChatFragment_ViewBinding implements Unbinder {
  private SpaceChatFragment target;

  /**
   * Kept only so unbind can remove the click listener from iv_go.
   */
  private View ivGoView;

  private View llImgView;

  @UiThread
  public SpaceChatFragment_ViewBinding(SpaceChatFragment target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_img, "method 'onViewClicked'");
    llImgView = view;
    // DebouncingOnClickListener drops a click that follows right after another, so a quick double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_go, "method 'onViewClicked'");
    ivGoView = view;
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
    SpaceChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;

    // Removing the listeners stops later clicks from reaching a fragment whose fields are already
    // null.
    llImgView.setOnClickListener(null);
    llImgView = null;
    ivGoView.setOnClickListener(null);
    ivGoView = null;
  }
}
