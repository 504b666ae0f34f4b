/*
 * Dagger members injector for RogerInvitationCodeActivity that keeps a RogerPresenter provider
 * and, each time injectMembers runs, takes a presenter from it and hands it to
 * ActivityMembersInjector.injectPresenter with the target activity.
 */
package com.syronex.app.ui.activity;

import com.syronex.app.base.ActivityMembersInjector;
import com.syronex.app.presenter.RogerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RogerInvitationCodeActivityInjector implements MembersInjector<RogerInvitationCodeActivity> {
  private final Provider<RogerPresenter> presenterProvider;

  public RogerInvitationCodeActivityInjector(Provider<RogerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RogerInvitationCodeActivity> create(Provider<RogerPresenter> presenterProvider) {
      return new RogerInvitationCodeActivityInjector(presenterProvider);
  }

  /**
   * Every call asks the provider again; instance sharing across activities depends entirely on how
   * that provider was built.
   */
  @Override
  public void injectMembers(RogerInvitationCodeActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
