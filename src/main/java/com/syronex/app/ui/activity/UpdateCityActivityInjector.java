/*
 * Dagger members injector for UpdateCityActivity: create wraps a ReportPresenter provider, and
 * injectMembers obtains one presenter from it per call and hands it, with the activity, to
 * ActivityMembersInjector.injectPresenter.
 */
package com.syronex.app.ui.activity;

import com.syronex.app.base.ActivityMembersInjector;
import com.syronex.app.presenter.ReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateCityActivityInjector implements MembersInjector<UpdateCityActivity> {
  private final Provider<ReportPresenter> presenterProvider;

  public UpdateCityActivityInjector(Provider<ReportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateCityActivity> create(Provider<ReportPresenter> presenterProvider) {
      return new UpdateCityActivityInjector(presenterProvider);
  }

  /**
   * Each injection goes back to the provider instead of reusing a cached presenter.
   */
  @Override
  public void injectMembers(UpdateCityActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
