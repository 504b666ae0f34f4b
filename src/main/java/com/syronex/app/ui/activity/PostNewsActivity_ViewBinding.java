/*
 * Binds PostNewsActivity's views after its layout is inflated and releases them again. The
 * constructor looks up each required view by id in the source view, stores it into the activity's
 * fields, and routes taps on seven views to the activity's single onViewClicked handler through
 * debouncing listeners. The clicked views are also kept in this object's own fields so that unbind
 * can detach their listeners. unbind may be called only once, and after it the activity's view
 * fields are null.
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

public class PostNewsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null and uses that as the already-cleared marker.
   */
  private PostNewsActivity target;

  /**
   * These click-target views are held only so unbind can remove their listeners. ivBack, ivChoose,
   * ivTextAi and ivImgAi have no matching field in the activity.
   */
  private View rlPublishView;
  private View tvTargetView;
  private View ivFilmView;
  private View ivBackView;
  private View ivChooseView;
  private View ivTextAiView;
  private View ivImgAiView;

  @UiThread
  public PostNewsActivity_ViewBinding(PostNewsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostNewsActivity_ViewBinding(final PostNewsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type. A layout change therefore fails here rather than as a later
    // NullPointerException.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Views that are both a field and a click target are fetched once untyped and then cast, so
    // the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.rl_publish, "field 'rlPublish' and method 'onViewClicked'");
    target.rlPublish = Utils.castView(view, R.id.rl_publish, "field 'rlPublish'", RelativeLayout.class);
    rlPublishView = view;
    // The debouncing listener drops further taps until the first has been handled, so a double tap
    // on publish reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPublish = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvImgNum = Utils.findRequiredViewAsType(source, R.id.tv_img_num, "field 'tvImgNum'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
    target.ivTarget = Utils.findRequiredViewAsType(source, R.id.iv_target, "field 'ivTarget'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_target, "field 'tvTarget' and method 'onViewClicked'");
    target.tvTarget = Utils.castView(view, R.id.tv_target, "field 'tvTarget'", TextView.class);
    tvTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_film, "field 'ivFilm' and method 'onViewClicked'");
    target.ivFilm = Utils.castView(view, R.id.iv_film, "field 'ivFilm'", ImageView.class);
    ivFilmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are bound only for clicks, so the activity tells them apart inside
    // onViewClicked by the view id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choose, "method 'onViewClicked'");
    ivChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_text_ai, "method 'onViewClicked'");
    ivTextAiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img_ai, "method 'onViewClicked'");
    ivImgAiView = view;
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
    PostNewsActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields releases the old view tree. The activity must not touch these
    // views after unbinding.
    target.editText = null;
    target.recyclerView = null;
    target.rlPublish = null;
    target.ivPublish = null;
    target.rlBottom = null;
    target.tvImgNum = null;
    target.ivUser = null;
    target.ivTarget = null;
    target.tvTarget = null;
    target.ivFilm = null;

    // Each listener holds a reference to the activity, so it is removed before the stored view is
    // dropped.
    rlPublishView.setOnClickListener(null);
    rlPublishView = null;
    tvTargetView.setOnClickListener(null);
    tvTargetView = null;
    ivFilmView.setOnClickListener(null);
    ivFilmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivChooseView.setOnClickListener(null);
    ivChooseView = null;
    ivTextAiView.setOnClickListener(null);
    ivTextAiView = null;
    ivImgAiView.setOnClickListener(null);
    ivImgAiView = null;
  }
}
