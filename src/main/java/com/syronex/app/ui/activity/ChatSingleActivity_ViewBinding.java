/*
 * Connects ChatSingleActivity to its layout. Each required view is found by id in the source
 * hierarchy and written into the activity's fields. Clicks on the send and back views go through a
 * debouncing listener to onViewClicked, and unbind clears all of it once.
 */
package com.syronex.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;

public class ChatSingleActivity_ViewBinding implements Unbinder {
  private ChatSingleActivity target;

  private View ivSendView;
  private View ivBackView;

  @UiThread
  public ChatSingleActivity_ViewBinding(ChatSingleActivity target) {
    // Uses the window's decor view as the source, so the activity's content view must already be
    // in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatSingleActivity_ViewBinding(final ChatSingleActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils
        .findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.editText = Utils
        .findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    // Utils.findRequiredView throws IllegalStateException, naming the field and method from the
    // description, when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_send, "field 'ivSend' and method 'onViewClicked'");
    target.ivSend = Utils.castView(view, R.id.iv_send, "field 'ivSend'", ImageView.class);
    ivSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivImg is only bound here; it gets no click listener.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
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
    ChatSingleActivity target = this.target;
    // A second unbind throws because the first one nulls target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvName = null;
    target.editText = null;
    target.ivSend = null;
    target.ivImg = null;
    target.recyclerView = null;

    // Detaching the listeners releases their references to the activity.
    ivSendView.setOnClickListener(null);
    ivSendView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
