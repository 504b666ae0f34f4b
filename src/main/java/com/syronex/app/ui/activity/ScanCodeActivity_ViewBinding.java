/*
 * Connects ScanCodeActivity's layout to its fields and click handler. The constructor looks up the
 * four views by id, casts them, and wires the back and scan views to onViewClicked through
 * debouncing listeners. unbind reverses this by clearing the fields and listeners, and it can run
 * only once per binding.
 */
package com.syronex.app.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syronex.app.R;
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ScanCodeActivity_ViewBinding implements Unbinder {
  private ScanCodeActivity target;

  private View viewBack;

  private View viewScan;

  @UiThread
  public ScanCodeActivity_ViewBinding(ScanCodeActivity target) {
    // With no explicit root view, every lookup searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanCodeActivity_ViewBinding(final ScanCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing from the layout or the view
    // has another type, so layout ids and field types must change together.
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", CustomTextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", CustomTextView.class);
    target.ivScanCode = Utils.findRequiredViewAsType(source, R.id.iv_scan_code, "field 'ivScanCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_scan, "method 'onViewClicked'");
    viewScan = view;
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
    ScanCodeActivity target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUser = null;
    target.tvName = null;
    target.tvNum = null;
    target.ivScanCode = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so these
    // views no longer keep it reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
  }
}
