/*
 * Dagger members injector for DKManagementActivity: create wraps a TaskPresenter provider, and
 * each injectMembers call takes one presenter from that provider and passes it, with the activity,
 * to ActivityMembersInjector.injectPresenter.
 */
package com.syronex.app.ui.activity;

import com.syronex.app.base.ActivityMembersInjector;
import com.syronex.app.presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DKManagementActivityInjector implements MembersInjector<DKManagementActivity> {
  private final Provider<TaskPresenter> presenterProvider;

  public DKManagementActivityInjector(Provider<TaskPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DKManagementActivity> create(Provider<TaskPresenter> presenterProvider) {
      return new DKManagementActivityInjector(presenterProvider);
  }

  /**
   * The provider is asked on every call, so whether repeated injections share a presenter is
   * decided by the provider, not here.
   */
  @Override
  public void injectMembers(DKManagementActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
