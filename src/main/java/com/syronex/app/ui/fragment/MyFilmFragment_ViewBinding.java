/*
 * Binds the feed fragment's list view to its field from the inflated view and clears it on unbind.
 * A second unbind throws, because the stored target is dropped before the field is cleared.
 */
package com.syronex.app.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syronex.app.R;

public class MyFilmFragment_ViewBinding implements Unbinder {
  private MyFilmFragment target;

  @UiThread
  public MyFilmFragment_ViewBinding(MyFilmFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFilmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
