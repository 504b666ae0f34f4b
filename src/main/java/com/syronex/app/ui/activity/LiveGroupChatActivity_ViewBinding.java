/*
 * Binds LiveGroupChatActivity's recyclerView field from the layout and sends debounced clicks on
 * the close button to the activity's no-argument onViewClicked(). unbind clears the field and the
 * listener, and it throws if it is called a second time.
 */
package com.syronex.app.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;

public class LiveGroupChatActivity_ViewBinding implements Unbinder {
  private LiveGroupChatActivity target;

  /**
   * Kept only so unbind can remove the close button's listener, because the activity has no field
   * for this view.
   */
  private View closeView;

  @UiThread
  public LiveGroupChatActivity_ViewBinding(LiveGroupChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveGroupChatActivity_ViewBinding(final LiveGroupChatActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupChatActivity target = this.target;
    // target is nulled on the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
