/*
 * Dagger members injector for UpdateSexActivity that wraps an ItemPresenter provider and, whenever
 * injectMembers is called, takes a presenter from it and gives it to
 * ActivityMembersInjector.injectPresenter along with the activity.
 */
package com.syronex.app.ui.activity;

import com.syronex.app.base.ActivityMembersInjector;
import com.syronex.app.presenter.ItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateSexActivityInjector implements MembersInjector<UpdateSexActivity> {
  private final Provider<ItemPresenter> presenterProvider;

  public UpdateSexActivityInjector(Provider<ItemPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateSexActivity> create(Provider<ItemPresenter> presenterProvider) {
      return new UpdateSexActivityInjector(presenterProvider);
  }

  /**
   * Each call asks the provider again; this class stores only the provider itself.
   */
  @Override
  public void injectMembers(UpdateSexActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
