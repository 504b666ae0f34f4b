/*
 * Connects a SettingActivity's layout to its code. The constructor looks up eleven display views
 * and stores them in the activity's fields, then finds fifteen clickable views and sends each of
 * their clicks to the activity's single onViewClicked handler. The clickable views are also kept
 * in this object's fields so unbind can later detach their listeners. Construction must happen
 * after the activity's content view is set, because every lookup searches the window's views.
 * unbind may run only once, and it clears both the activity's fields and the listeners.
 */
package com.syronex.app.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private SettingActivity target;

  /**
   * Views that carry click listeners, one field per clickable id below. They are kept only so
   * unbind can remove each listener.
   */
  private View viewBack;

  private View viewImage;

  private View viewNick;

  private View viewSex;

  private View viewBirthday;

  private View viewType;

  private View viewInfo;

  private View viewClear;

  private View viewSyronex;

  private View viewHezuo;

  private View viewLogout;

  private View viewWb;

  private View viewEmail;

  private View viewWx;

  private View viewNotice;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view is not of the requested class. The
    // quoted string names the target field or method in that error message.
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", CustomTextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", CustomTextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", CustomTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", CustomTextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", CustomTextView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", CustomTextView.class);
    target.tvWb = Utils.findRequiredViewAsType(source, R.id.tv_wb, "field 'tvWb'", CustomTextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", CustomTextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", CustomTextView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", CustomTextView.class);
    // The same local variable is reused for every clickable view. It is copied into its own field
    // before being overwritten, so unbind can still reach it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current one, so a quick double tap calls onViewClicked once. The activity tells the rows
    // apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_image, "method 'onViewClicked'");
    viewImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nick, "method 'onViewClicked'");
    viewNick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onViewClicked'");
    viewSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birthday, "method 'onViewClicked'");
    viewBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_type, "method 'onViewClicked'");
    viewType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_info, "method 'onViewClicked'");
    viewInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear, "method 'onViewClicked'");
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_syronex, "method 'onViewClicked'");
    viewSyronex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hezuo, "method 'onViewClicked'");
    viewHezuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The logout entry is a text view rather than a row layout, but it goes to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wb, "method 'onViewClicked'");
    viewWb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_email, "method 'onViewClicked'");
    viewEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wx, "method 'onViewClicked'");
    viewWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notice, "method 'onViewClicked'");
    viewNotice = view;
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
    SettingActivity target = this.target;
    // Guards against a second unbind. After the first call, target is null, so a repeat throws
    // instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding stops holding the activity. This lets the activity be
    // collected after it is destroyed.
    this.target = null;

    // Nulling the activity's view fields drops its references to the old view tree. Any code that
    // reads these fields after unbind sees null.
    target.ivUser = null;
    target.tvNick = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvType = null;
    target.tvInfo = null;
    target.tvClear = null;
    target.tvWb = null;
    target.tvEmail = null;
    target.tvWx = null;
    target.tvOpen = null;

    // Each listener is removed before its field is cleared. Each listener is an inner class that
    // captures the activity, so otherwise the view would keep the activity reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewImage.setOnClickListener(null);
    viewImage = null;
    viewNick.setOnClickListener(null);
    viewNick = null;
    viewSex.setOnClickListener(null);
    viewSex = null;
    viewBirthday.setOnClickListener(null);
    viewBirthday = null;
    viewType.setOnClickListener(null);
    viewType = null;
    viewInfo.setOnClickListener(null);
    viewInfo = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewSyronex.setOnClickListener(null);
    viewSyronex = null;
    viewHezuo.setOnClickListener(null);
    viewHezuo = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewWb.setOnClickListener(null);
    viewWb = null;
    viewEmail.setOnClickListener(null);
    viewEmail = null;
    viewWx.setOnClickListener(null);
    viewWx = null;
    viewNotice.setOnClickListener(null);
    viewNotice = null;
  }
}
