/*
 * Gives a UserDetailFragment a RankingPresenter. A provider is stored when the injector is built,
 * and injectMembers later fetches a presenter from it and delegates setting it on the fragment to
 * the common base helper.
 */
package com.syronex.app.ui.fragment;

import com.syronex.app.base.FragmentMembersInjector;
import com.syronex.app.presenter.RankingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailFragmentMembersInjector implements
    MembersInjector<UserDetailFragment> {
  private final Provider<RankingPresenter> presenterProvider;

  public UserDetailFragmentMembersInjector(Provider<RankingPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserDetailFragment> create(
      Provider<RankingPresenter> presenterProvider) {
    return new UserDetailFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserDetailFragment instance) {
    // The presenter is fetched fresh for each injection, so reusing this injector on several
    // fragments shares a presenter only if the provider is scoped.
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
