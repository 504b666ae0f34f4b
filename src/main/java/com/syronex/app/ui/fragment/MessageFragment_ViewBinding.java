/*
 * Binds MessageFragment's gallery, list, avatar and tips views into its fields by id, and routes
 * clicks on iv_user and iv_message to its onViewClicked through debouncing listeners. unbind
 * reverses all of this once, clearing the fields and listeners.
 */
package com.syronex.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;
import com.syronex.app.widget.MyGallery;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private MessageFragment target;

  /**
   * Kept only so unbind can remove the click listeners it set.
   */
  private View viewIvUser;

  private View viewIvMessage;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.gallery = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'gallery'", MyGallery.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // iv_user is both a field and a click target, so it is looked up once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'ivUser' and method 'onViewClicked'");
    target.ivUser = Utils.castView(view, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
    viewIvUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'tips'", ImageView.class);
    // iv_message has a click binding but no field in the fragment.
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
    viewIvMessage = view;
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
    MessageFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gallery = null;
    target.recyclerView = null;
    target.ivUser = null;
    target.tips = null;

    viewIvUser.setOnClickListener(null);
    viewIvUser = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
  }
}
