/*
 * Fills a FindAttentionFragment with a HomePresenter. The provider kept at construction is asked
 * for a presenter inside injectMembers, and the result goes to
 * FragmentMembersInjector.injectPresenter together with the fragment.
 */
package com.syronex.app.ui.fragment;

import com.syronex.app.base.FragmentMembersInjector;
import com.syronex.app.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindAttentionFragmentMembersInjector implements
    MembersInjector<FindAttentionFragment> {
  private final Provider<HomePresenter> presenterProvider;

  public FindAttentionFragmentMembersInjector(Provider<HomePresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindAttentionFragment> create(
      Provider<HomePresenter> presenterProvider) {
    return new FindAttentionFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindAttentionFragment instance) {
    // One get() per call; a second injection of the same fragment would ask the provider again.
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
