/*
 * Gives a FindImageDetailPagerFragment its ImageDetailPresenter. Construction stores only the
 * provider; injectMembers later pulls a presenter from it and forwards it with the fragment to
 * FragmentMembersInjector.injectPresenter.
 */
package com.syronex.app.ui.fragment;

import com.syronex.app.base.FragmentMembersInjector;
import com.syronex.app.presenter.ImageDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindImageDetailPagerFragmentMembersInjector implements
    MembersInjector<FindImageDetailPagerFragment> {
  private final Provider<ImageDetailPresenter> presenterProvider;

  public FindImageDetailPagerFragmentMembersInjector(
      Provider<ImageDetailPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindImageDetailPagerFragment> create(
      Provider<ImageDetailPresenter> presenterProvider) {
    return new FindImageDetailPagerFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindImageDetailPagerFragment instance) {
    // get() is called once per injected fragment, so two fragments receive the same presenter only
    // if the provider's binding returns the same instance.
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
