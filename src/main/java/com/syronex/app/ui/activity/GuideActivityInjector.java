/*
 * Dagger members injector for GuideActivity that holds a GuidePresenter provider and, whenever
 * injectMembers runs, obtains a presenter from it and gives it to
 * ActivityMembersInjector.injectPresenter along with the activity.
 */
package com.syronex.app.ui.activity;

import com.syronex.app.base.ActivityMembersInjector;
import com.syronex.app.mvp.presenter.GuidePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideActivityInjector implements MembersInjector<GuideActivity> {
  private final Provider<GuidePresenter> presenterProvider;

  public GuideActivityInjector(Provider<GuidePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GuideActivity> create(Provider<GuidePresenter> presenterProvider) {
      return new GuideActivityInjector(presenterProvider);
  }

  /**
   * Each call queries the provider again instead of reusing an earlier presenter.
   */
  @Override
  public void injectMembers(GuideActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
