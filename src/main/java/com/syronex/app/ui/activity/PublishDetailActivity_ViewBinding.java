/*
 * Connects PublishDetailActivity's layout views to its annotated fields. Clicks on the publish
 * area, back button and picture chooser are sent to onViewClicked through debouncing listeners.
 * The constructor must run before the activity reads any bound field. unbind clears the fields and
 * listeners and may run only once.
 */
package com.syronex.app.ui.activity;

import android.view.View;
import android.widget.EditText;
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

import de.hdodenhof.circleimageview.CircleImageView;

public class PublishDetailActivity_ViewBinding implements Unbinder {
  private PublishDetailActivity target;

  /**
   * These view references are kept so unbind can detach the click listeners it installed.
   */
  private View viewRlPublish;

  private View viewIvBack;

  private View viewIvChoose;

  @UiThread
  public PublishDetailActivity_ViewBinding(PublishDetailActivity target) {
    // The window's decor view is used as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishDetailActivity_ViewBinding(final PublishDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, naming the field
    // in the message.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_publish, "field 'rlPublish' and method 'onViewClicked'");
    target.rlPublish = Utils.castView(view, R.id.rl_publish, "field 'rlPublish'", RelativeLayout.class);
    viewRlPublish = view;
    // The debouncing listener drops taps that arrive in quick succession, so a fast double tap on
    // publish reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPublish = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvImgNum = Utils.findRequiredViewAsType(source, R.id.tv_img_num, "field 'tvImgNum'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choose, "method 'onViewClicked'");
    viewIvChoose = view;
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
    PublishDetailActivity target = this.target;
    // The first call nulls target, so a second call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.recyclerView = null;
    target.rlPublish = null;
    target.ivPublish = null;
    target.rlBottom = null;
    target.tvImgNum = null;
    target.ivUser = null;

    // Listeners are removed so the views no longer hold references back to the activity through
    // the click handlers.
    viewRlPublish.setOnClickListener(null);
    viewRlPublish = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvChoose.setOnClickListener(null);
    viewIvChoose = null;
  }
}
