/*
 * Supplies a HomeFragment with an AccountPresenter2. The held provider yields a presenter when
 * injectMembers runs, and FragmentMembersInjector.injectPresenter attaches it to the fragment.
 */
package com.syronex.app.ui.fragment;

import com.syronex.app.base.FragmentMembersInjector;
import com.syronex.app.presenter.AccountPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Fixed at construction; every injection triggers a new get(), and sharing depends on how the
   * provider is bound.
   */
  private final Provider<AccountPresenter2> presenterProvider;

  public HomeFragmentMembersInjector(Provider<AccountPresenter2> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<AccountPresenter2> presenterProvider) {
    return new HomeFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
