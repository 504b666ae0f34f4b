/*
 * Hands a MineDetailFragment its ListPresenter. The stored provider is only consulted when
 * injectMembers runs, and the shared helper then places the presenter on the fragment instance.
 */
package com.syronex.app.ui.fragment;

import com.syronex.app.base.FragmentMembersInjector;
import com.syronex.app.presenter.ListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineDetailFragmentMembersInjector implements
    MembersInjector<MineDetailFragment> {
  private final Provider<ListPresenter> presenterProvider;

  public MineDetailFragmentMembersInjector(Provider<ListPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineDetailFragment> create(
      Provider<ListPresenter> presenterProvider) {
    return new MineDetailFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineDetailFragment instance) {
    // Injecting the same fragment twice calls get() twice and replaces the earlier presenter with
    // whatever the provider returns next.
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
