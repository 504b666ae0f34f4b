/*
 * Attaches a DiscoveryPresenter to a FilmTypeFragment. injectMembers asks the stored provider for
 * a presenter and forwards fragment and presenter to FragmentMembersInjector.injectPresenter,
 * which does the actual assignment.
 */
package com.syronex.app.ui.fragment;

import com.syronex.app.base.FragmentMembersInjector;
import com.syronex.app.presenter.DiscoveryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilmTypeFragmentMembersInjector implements
    MembersInjector<FilmTypeFragment> {
  /**
   * Kept from construction and queried again at each injection, so no presenter is cached here.
   */
  private final Provider<DiscoveryPresenter> presenterProvider;

  public FilmTypeFragmentMembersInjector(Provider<DiscoveryPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FilmTypeFragment> create(
      Provider<DiscoveryPresenter> presenterProvider) {
    return new FilmTypeFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FilmTypeFragment instance) {
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
