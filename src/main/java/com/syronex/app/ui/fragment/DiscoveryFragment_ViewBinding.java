/*
 * Binds DiscoveryFragment's annotated views and click handler. The constructor finds each required
 * view in the inflated layout and stores it in the fragment's fields. It gives each clickable view
 * a debouncing listener that forwards to onViewClicked. The clickable views are kept in fields so
 * that unbind can remove their listeners and clear the fragment's references. unbind may run only
 * once.
 */
package com.syronex.app.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.syronex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DiscoveryFragment_ViewBinding implements Unbinder {
  private DiscoveryFragment target;

  private View viewIvUser;

  private View viewIvPublish;

  private View viewIvMoney;

  @UiThread
  public DiscoveryFragment_ViewBinding(final DiscoveryFragment target, View source) {
    this.target = target;

    View view;
    // The lookup is required: if the layout has no view with this id, Butter Knife throws, and the
    // description string names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'ivUser' and method 'onViewClicked'");
    target.ivUser = Utils.castView(view, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
    viewIvUser = view;
    // All three clickable views forward to the same onViewClicked, which picks its action from the
    // id of the view passed through here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayouts, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_publish, "method 'onViewClicked'");
    viewIvPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_money, "method 'onViewClicked'");
    viewIvMoney = view;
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
    DiscoveryFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUser = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listeners frees the anonymous classes that capture the fragment, so the views
    // no longer keep it reachable.
    viewIvUser.setOnClickListener(null);
    viewIvUser = null;
    viewIvPublish.setOnClickListener(null);
    viewIvPublish = null;
    viewIvMoney.setOnClickListener(null);
    viewIvMoney = null;
  }
}
