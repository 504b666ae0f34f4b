/*
 * Injects a SubmitPresenter2 into a ClubFragment. The stored provider yields the presenter when
 * injectMembers runs, and FragmentMembersInjector.injectPresenter attaches it to the fragment.
 */
package com.syronex.app.ui.fragment;

import com.syronex.app.base.FragmentMembersInjector;
import com.syronex.app.presenter.SubmitPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClubFragmentMembersInjector implements MembersInjector<ClubFragment> {
  /**
   * Held unchanged for this injector's life; every injectMembers call draws from it again.
   */
  private final Provider<SubmitPresenter2> presenterProvider;

  public ClubFragmentMembersInjector(Provider<SubmitPresenter2> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClubFragment> create(
      Provider<SubmitPresenter2> presenterProvider) {
    return new ClubFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClubFragment instance) {
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
