/*
 * Gives a LandMarkFragment a ClubDetailPresenter2. The constructor or the static create factory
 * stores a provider, and injectMembers later asks that provider for a presenter and hands it to
 * the common base helper.
 */
package com.syronex.app.ui.fragment;

import com.syronex.app.base.FragmentMembersInjector;
import com.syronex.app.presenter.ClubDetailPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandMarkFragmentMembersInjector implements
    MembersInjector<LandMarkFragment> {
  private final Provider<ClubDetailPresenter2> presenterProvider;

  public LandMarkFragmentMembersInjector(Provider<ClubDetailPresenter2> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LandMarkFragment> create(
      Provider<ClubDetailPresenter2> presenterProvider) {
    return new LandMarkFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LandMarkFragment instance) {
    // The presenter is requested at injection time rather than at construction, so the provider's
    // scoping alone decides whether each fragment gets a new one.
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
