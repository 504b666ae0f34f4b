/*
 * Connects SpaceChatActivity's annotated view fields to the views in its layout and routes back,
 * edit and copy clicks to its onViewClicked. The constructor looks up every id in the given root
 * and fails when a view is missing or has the wrong type. It keeps the three clickable views so
 * that unbind can remove their listeners. unbind clears both the activity's fields and this
 * binder's own references, and may run only once.
 */
package com.syronex.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;
import com.syronex.app.widget.RoundAllRelativeLayout;

public class SpaceChatActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, which is how a second unbind is detected.
   */
  private SpaceChatActivity target;

  private View backView;

  private View editView;

  private View copyView;

  @UiThread
  public SpaceChatActivity_ViewBinding(SpaceChatActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpaceChatActivity_ViewBinding(final SpaceChatActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tv_content is absent or is not a TextView; the string names the field in that
    // error.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RoundAllRelativeLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing wrapper drops rapid repeat clicks before forwarding to onViewClicked, which
    // tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onViewClicked'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onViewClicked'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpaceChatActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivImage = null;
    target.rlImg = null;
    target.recyclerView = null;
    target.rl1 = null;
    target.tv1 = null;

    // Detaching the listeners removes their references to the activity held by the views.
    backView.setOnClickListener(null);
    backView = null;
    editView.setOnClickListener(null);
    editView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
