/*
 * Wires a ClubPhotoPresenter3 into a MineImageDetailPagerFragment. The provider is captured by the
 * constructor or create, and injectMembers fetches one presenter per call and delegates the
 * assignment to the base fragment helper.
 */
package com.syronex.app.ui.fragment;

import com.syronex.app.base.FragmentMembersInjector;
import com.syronex.app.presenter.ClubPhotoPresenter3;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineImageDetailPagerFragmentMembersInjector
    implements MembersInjector<MineImageDetailPagerFragment> {
  private final Provider<ClubPhotoPresenter3> presenterProvider;

  public MineImageDetailPagerFragmentMembersInjector(
      Provider<ClubPhotoPresenter3> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineImageDetailPagerFragment> create(
      Provider<ClubPhotoPresenter3> presenterProvider) {
    return new MineImageDetailPagerFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineImageDetailPagerFragment instance) {
    // No presenter is cached here, so the provider's binding, not this class, decides whether
    // pager fragments share one presenter instance.
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
