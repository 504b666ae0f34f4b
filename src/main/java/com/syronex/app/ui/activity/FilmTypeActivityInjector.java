/*
 * Dagger members injector for FilmTypeActivity: the static create factory stores a
 * SidebarPresenter provider, and injectMembers pulls a presenter from it and passes it to
 * ActivityMembersInjector.injectPresenter together with the activity.
 */
package com.syronex.app.ui.activity;

import com.syronex.app.base.ActivityMembersInjector;
import com.syronex.app.presenter.SidebarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilmTypeActivityInjector implements MembersInjector<FilmTypeActivity> {
  private final Provider<SidebarPresenter> presenterProvider;

  public FilmTypeActivityInjector(Provider<SidebarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FilmTypeActivity> create(Provider<SidebarPresenter> presenterProvider) {
      return new FilmTypeActivityInjector(presenterProvider);
  }

  /**
   * A fresh get on the provider happens for each activity instance injected.
   */
  @Override
  public void injectMembers(FilmTypeActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
