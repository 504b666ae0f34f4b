/*
 * Dagger members injector for FansActivity that, on each injectMembers call, fetches a
 * FanPresenter from the stored provider and hands it with the activity to
 * ActivityMembersInjector.injectPresenter.
 */
package com.syronex.app.ui.activity;

import com.syronex.app.base.ActivityMembersInjector;
import com.syronex.app.presenter.FanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FansActivityInjector implements MembersInjector<FansActivity> {
  private final Provider<FanPresenter> presenterProvider;

  public FansActivityInjector(Provider<FanPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FansActivity> create(Provider<FanPresenter> presenterProvider) {
      return new FansActivityInjector(presenterProvider);
  }

  /**
   * No presenter is cached in this class; every injection goes back to the provider.
   */
  @Override
  public void injectMembers(FansActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
