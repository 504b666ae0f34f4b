/*
 * Supplies a ClubImageDetailFragment with a PhotoPresenter. Construction only keeps the provider;
 * injectMembers then pulls a presenter and passes it with the fragment to
 * FragmentMembersInjector.injectPresenter.
 */
package com.syronex.app.ui.fragment;

import com.syronex.app.base.FragmentMembersInjector;
import com.syronex.app.presenter.PhotoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClubImageDetailFragmentMembersInjector implements
    MembersInjector<ClubImageDetailFragment> {
  private final Provider<PhotoPresenter> presenterProvider;

  public ClubImageDetailFragmentMembersInjector(Provider<PhotoPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClubImageDetailFragment> create(
      Provider<PhotoPresenter> presenterProvider) {
    return new ClubImageDetailFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClubImageDetailFragment instance) {
    // get() runs once per injected fragment; sharing between fragments follows the provider's own
    // binding.
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
