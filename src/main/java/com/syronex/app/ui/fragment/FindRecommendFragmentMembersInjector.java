/*
 * Fills a FindRecommendFragment with a DefaultPresenter. The stored provider is asked for a
 * presenter inside injectMembers, and FragmentMembersInjector.injectPresenter receives it with the
 * fragment.
 */
package com.syronex.app.ui.fragment;

import com.syronex.app.base.FragmentMembersInjector;
import com.syronex.app.presenter.DefaultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindRecommendFragmentMembersInjector implements
    MembersInjector<FindRecommendFragment> {
  /**
   * Kept for this injector's lifetime and queried anew on each call; whether presenters are shared
   * follows its binding.
   */
  private final Provider<DefaultPresenter> presenterProvider;

  public FindRecommendFragmentMembersInjector(Provider<DefaultPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindRecommendFragment> create(
      Provider<DefaultPresenter> presenterProvider) {
    return new FindRecommendFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindRecommendFragment instance) {
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
