/*
 * Dagger members injector for ScanCodeActivity that stores a CommonSummaryPresenter provider and,
 * on each injectMembers call, gets a presenter from it and gives it to
 * ActivityMembersInjector.injectPresenter together with the activity.
 */
package com.syronex.app.ui.activity;

import com.syronex.app.base.ActivityMembersInjector;
import com.syronex.app.presenter.CommonSummaryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanCodeActivityInjector implements MembersInjector<ScanCodeActivity> {
  private final Provider<CommonSummaryPresenter> presenterProvider;

  public ScanCodeActivityInjector(Provider<CommonSummaryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanCodeActivity> create(Provider<CommonSummaryPresenter> presenterProvider) {
      return new ScanCodeActivityInjector(presenterProvider);
  }

  /**
   * A new get on the provider is made every time, so this class holds no presenter state between
   * injections.
   */
  @Override
  public void injectMembers(ScanCodeActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
