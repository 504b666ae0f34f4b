/*
 * Attaches an ImageUploadPresenter to a FindImageDetailFragment. injectMembers takes a presenter
 * from the provider held since construction and passes fragment and presenter to
 * FragmentMembersInjector.injectPresenter.
 */
package com.syronex.app.ui.fragment;

import com.syronex.app.base.FragmentMembersInjector;
import com.syronex.app.presenter.ImageUploadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindImageDetailFragmentMembersInjector implements
    MembersInjector<FindImageDetailFragment> {
  /**
   * Never replaced after construction; every injectMembers call asks it for a presenter, so
   * nothing is cached in this injector.
   */
  private final Provider<ImageUploadPresenter> presenterProvider;

  public FindImageDetailFragmentMembersInjector(
      Provider<ImageUploadPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindImageDetailFragment> create(
      Provider<ImageUploadPresenter> presenterProvider) {
    return new FindImageDetailFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindImageDetailFragment instance) {
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
