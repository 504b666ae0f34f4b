/*
 * Fills a UserImageDetailPagerFragment's ClubPhotoPresenter2. injectMembers pulls a presenter from
 * the provider kept at construction and passes it, with the fragment, to
 * FragmentMembersInjector.injectPresenter.
 */
package com.syronex.app.ui.fragment;

import com.syronex.app.base.FragmentMembersInjector;
import com.syronex.app.presenter.ClubPhotoPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserImageDetailPagerFragmentMembersInjector implements
    MembersInjector<UserImageDetailPagerFragment> {
  /**
   * Queried on each injectMembers call; whether the grid fragment and other screens share one
   * ClubPhotoPresenter2 depends on how this provider is bound.
   */
  private final Provider<ClubPhotoPresenter2> presenterProvider;

  public UserImageDetailPagerFragmentMembersInjector(
      Provider<ClubPhotoPresenter2> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserImageDetailPagerFragment> create(
      Provider<ClubPhotoPresenter2> presenterProvider) {
    return new UserImageDetailPagerFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserImageDetailPagerFragment instance) {
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
