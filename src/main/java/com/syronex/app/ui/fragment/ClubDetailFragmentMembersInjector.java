/*
 * Gives a ClubDetailFragment its ClubDetailPresenter. create and the constructor only store the
 * provider; the presenter is fetched later, inside injectMembers, and handed to
 * FragmentMembersInjector.injectPresenter.
 */
package com.syronex.app.ui.fragment;

import com.syronex.app.base.FragmentMembersInjector;
import com.syronex.app.presenter.ClubDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClubDetailFragmentMembersInjector implements
    MembersInjector<ClubDetailFragment> {
  private final Provider<ClubDetailPresenter> presenterProvider;

  public ClubDetailFragmentMembersInjector(Provider<ClubDetailPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClubDetailFragment> create(
      Provider<ClubDetailPresenter> presenterProvider) {
    return new ClubDetailFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClubDetailFragment instance) {
    // A fresh get() happens per injected fragment, so the presenter is obtained at injection time
    // rather than when this injector is built.
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
