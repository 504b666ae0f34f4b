/*
 * Binds PublishClubActivity's editText and recyclerView from the given root and clears them on
 * unbind. There are no click bindings, so unbind only nulls the fields, and it throws if called a
 * second time.
 */
package com.syronex.app.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syronex.app.R;
import com.syronex.app.widget.CustomEditText;

public class PublishClubActivity_ViewBinding implements Unbinder {
  private PublishClubActivity target;

  @UiThread
  public PublishClubActivity_ViewBinding(PublishClubActivity target) {
    // The decor view is the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishClubActivity_ViewBinding(PublishClubActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or has the wrong type.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", CustomEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishClubActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.recyclerView = null;
  }
}
