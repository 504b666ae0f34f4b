/*
 * Binds ChatActivity's views and click handling. The constructor looks up each required view in
 * the source hierarchy, stores it in the activity's fields, and routes clicks on the send and back
 * views to the activity's onViewClicked. unbind reverses all of this.
 */
package com.syronex.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;
import com.syronex.app.widget.CustomTextView;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View rlSendView;
  private View ivBackView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // The one-argument form uses the window's decor view as the source, so the activity's content
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils
        .findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", CustomTextView.class);
    // One lookup serves as both the rlSend field and the click target. The same View is kept in
    // rlSendView so unbind can detach its listener after the field is cleared.
    view = Utils.findRequiredView(source, R.id.rl_send, "field 'rlSend' and method 'onViewClicked'");
    target.rlSend = Utils.castView(view, R.id.rl_send, "field 'rlSend'", RelativeLayout.class);
    rlSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editText = Utils
        .findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.recyclerView = Utils
        .findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
            RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    ChatActivity target = this.target;
    // A second call to unbind throws, because the first call nulls target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvName = null;
    target.rlSend = null;
    target.editText = null;
    target.recyclerView = null;

    // Removing the listeners drops their references to the activity.
    rlSendView.setOnClickListener(null);
    rlSendView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
