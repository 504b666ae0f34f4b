/*
 * Dagger members injector for UpdateNickActivity: create stores an AgreementPresenter provider,
 * and injectMembers gets a presenter from it on each call and hands it, with the activity, to
 * ActivityMembersInjector.injectPresenter.
 */
package com.syronex.app.ui.activity;

import com.syronex.app.base.ActivityMembersInjector;
import com.syronex.app.presenter.AgreementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateNickActivityInjector implements MembersInjector<UpdateNickActivity> {
  private final Provider<AgreementPresenter> presenterProvider;

  public UpdateNickActivityInjector(Provider<AgreementPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateNickActivity> create(Provider<AgreementPresenter> presenterProvider) {
      return new UpdateNickActivityInjector(presenterProvider);
  }

  /**
   * The provider is read once per injection, and the result is handed straight on without being
   * kept.
   */
  @Override
  public void injectMembers(UpdateNickActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
