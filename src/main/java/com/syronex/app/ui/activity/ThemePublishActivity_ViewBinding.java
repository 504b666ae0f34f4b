/*
 * Binds ThemePublishActivity's views and clicks. The constructor looks up each required view by
 * id, casts it into the activity's annotated fields, and routes taps on rl_publish, iv_film,
 * iv_back and iv_choose to onViewClicked through DebouncingOnClickListener. The clicked views are
 * also kept here so unbind can detach their listeners and drop every reference. unbind may run
 * only once.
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

public class ThemePublishActivity_ViewBinding implements Unbinder {
  private ThemePublishActivity target;

  /**
   * Kept only so unbind can remove the listener; backClickView and chooseClickView have no
   * matching field in the activity.
   */
  private View publishClickView;

  private View filmClickView;

  private View backClickView;

  private View chooseClickView;

  @UiThread
  public ThemePublishActivity_ViewBinding(ThemePublishActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThemePublishActivity_ViewBinding(final ThemePublishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is missing or the type
    // differs, rather than leaving the field null.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_publish, "field 'rlPublish' and method 'onViewClicked'");
    target.rlPublish = Utils.castView(view, R.id.rl_publish, "field 'rlPublish'", RelativeLayout.class);
    publishClickView = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so a double tap on
    // publish reaches onViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.iv_film, "field 'ivFilm' and method 'onViewClicked'");
    target.ivFilm = Utils.castView(view, R.id.iv_film, "field 'ivFilm'", ImageView.class);
    filmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back has no field in the activity, so only its click is wired.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choose, "method 'onViewClicked'");
    chooseClickView = view;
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
    ThemePublishActivity target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.recyclerView = null;
    target.rlPublish = null;
    target.ivPublish = null;
    target.rlBottom = null;
    target.tvImgNum = null;
    target.ivUser = null;
    target.ivFilm = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    publishClickView.setOnClickListener(null);
    publishClickView = null;
    filmClickView.setOnClickListener(null);
    filmClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    chooseClickView.setOnClickListener(null);
    chooseClickView = null;
  }
}
