/*
 * Dagger members injector for UpdateClubInfoActivity that keeps a PublishClubPresenter provider
 * and, each time injectMembers runs, pulls a presenter from it and passes it with the activity to
 * ActivityMembersInjector.injectPresenter.
 */
package com.syronex.app.ui.activity;

import com.syronex.app.base.ActivityMembersInjector;
import com.syronex.app.presenter.PublishClubPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateClubInfoActivityInjector implements MembersInjector<UpdateClubInfoActivity> {
  private final Provider<PublishClubPresenter> presenterProvider;

  public UpdateClubInfoActivityInjector(Provider<PublishClubPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateClubInfoActivity> create(Provider<PublishClubPresenter> presenterProvider) {
      return new UpdateClubInfoActivityInjector(presenterProvider);
  }

  /**
   * No presenter is kept here; every injection asks the provider afresh.
   */
  @Override
  public void injectMembers(UpdateClubInfoActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
