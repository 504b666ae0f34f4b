/*
 * Dagger members injector for UpdateClubDkThemeActivityActivity; its own class name differs from
 * that target type. create stores an ImagePublishPresenter provider, and injectMembers takes a
 * presenter from it and passes it to ActivityMembersInjector.injectPresenter.
 */
package com.syronex.app.ui.activity;

import com.syronex.app.base.ActivityMembersInjector;
import com.syronex.app.presenter.ImagePublishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateClubDkThemeActivityInjector implements MembersInjector<UpdateClubDkThemeActivityActivity> {
  private final Provider<ImagePublishPresenter> presenterProvider;

  public UpdateClubDkThemeActivityInjector(Provider<ImagePublishPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateClubDkThemeActivityActivity> create(Provider<ImagePublishPresenter> presenterProvider) {
      return new UpdateClubDkThemeActivityInjector(presenterProvider);
  }

  /**
   * The provider is queried on every call, so presenter sharing is left to how the provider was
   * set up.
   */
  @Override
  public void injectMembers(UpdateClubDkThemeActivityActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
