package com.syronex.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syronex.app.R;

public class UserImageDetailPagerFragment_ViewBinding implements Unbinder {
  private UserImageDetailPagerFragment target;

  @androidx.annotation.UiThread
  public UserImageDetailPagerFragment_ViewBinding(UserImageDetailPagerFragment fragment,
                                                  View source) {
    this.target = fragment;
    // Required view 'recyclerView' from field 'recyclerView'
    fragment.recyclerView = Utils.findRequiredViewAsType(source,
        R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Required view 'swipeRefreshLayout' from field 'swipeRefreshLayout'
    fragment.swipeRefreshLayout = Utils.findRequiredViewAsType(source,
        R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Required view 'iv_publish' from field 'iv_publish'
    fragment.iv_publish = Utils.findRequiredViewAsType(source,
        R.id.iv_publish, "field 'iv_publish'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserImageDetailPagerFragment fragment = this.target;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    // Unbind view 'recyclerView' from field 'recyclerView'
    fragment.recyclerView = null;
    // Unbind view 'swipeRefreshLayout' from field 'swipeRefreshLayout'
    fragment.swipeRefreshLayout = null;
    // Unbind view 'iv_publish' from field 'iv_publish'
    fragment.iv_publish = null;
  }
}
