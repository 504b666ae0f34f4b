/*
 * Gives a FindClubFragment its SettingsPresenter3. create only wraps the provider; injectMembers
 * later fetches a presenter and passes it with the fragment to
 * FragmentMembersInjector.injectPresenter.
 */
package com.syronex.app.ui.fragment;

import com.syronex.app.base.FragmentMembersInjector;
import com.syronex.app.presenter.SettingsPresenter3;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindClubFragmentMembersInjector implements
    MembersInjector<FindClubFragment> {
  /**
   * Queried anew on every injectMembers call; this class holds no presenter of its own.
   */
  private final Provider<SettingsPresenter3> presenterProvider;

  public FindClubFragmentMembersInjector(Provider<SettingsPresenter3> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindClubFragment> create(
      Provider<SettingsPresenter3> presenterProvider) {
    return new FindClubFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindClubFragment instance) {
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
