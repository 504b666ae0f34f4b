/*
 * Dagger members injector for ScanActivity: create wraps a SubmitPresenter3 provider, and
 * injectMembers takes a presenter from it and passes it with the activity to
 * ActivityMembersInjector.injectPresenter.
 */
package com.syronex.app.ui.activity;

import com.syronex.app.base.ActivityMembersInjector;
import com.syronex.app.presenter.SubmitPresenter3;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanActivityInjector implements MembersInjector<ScanActivity> {
  private final Provider<SubmitPresenter3> presenterProvider;

  public ScanActivityInjector(Provider<SubmitPresenter3> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanActivity> create(Provider<SubmitPresenter3> presenterProvider) {
      return new ScanActivityInjector(presenterProvider);
  }

  /**
   * The presenter is requested from the provider on each injection rather than stored in this
   * class.
   */
  @Override
  public void injectMembers(ScanActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
