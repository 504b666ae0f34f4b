/*
 * Binds the fragment's recyclerView field to its view by id and sets it to null on unbind.
 */
package com.syronex.app.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syronex.app.R;

public class ThemeHistoryExampleFragment_ViewBinding implements Unbinder {
  private ThemeHistoryExampleFragment target;

  @UiThread
  public ThemeHistoryExampleFragment_ViewBinding(ThemeHistoryExampleFragment target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no RecyclerView with this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeHistoryExampleFragment target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
