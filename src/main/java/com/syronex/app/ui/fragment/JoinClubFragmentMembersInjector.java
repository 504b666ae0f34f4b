/*
 * Supplies a JoinClubFragment with a BrowsePresenter2. The create factory wraps a Dagger provider,
 * and each injectMembers call pulls one presenter from it and passes it to the shared fragment
 * helper.
 */
package com.syronex.app.ui.fragment;

import com.syronex.app.base.FragmentMembersInjector;
import com.syronex.app.presenter.BrowsePresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinClubFragmentMembersInjector implements
    MembersInjector<JoinClubFragment> {
  private final Provider<BrowsePresenter2> presenterProvider;

  public JoinClubFragmentMembersInjector(Provider<BrowsePresenter2> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JoinClubFragment> create(
      Provider<BrowsePresenter2> presenterProvider) {
    return new JoinClubFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JoinClubFragment instance) {
    // Calls get() on every injection instead of caching, so whether fragments share one presenter
    // depends on how the provider is bound.
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
