/*
 * Injects a NaviLabelPresenter into a FindDetailFragment. injectMembers draws one presenter from
 * the stored provider and forwards it, with the fragment, to
 * FragmentMembersInjector.injectPresenter.
 */
package com.syronex.app.ui.fragment;

import com.syronex.app.base.FragmentMembersInjector;
import com.syronex.app.presenter.NaviLabelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindDetailFragmentMembersInjector implements
    MembersInjector<FindDetailFragment> {
  /**
   * Fixed at construction; each injection asks it again, so whether instances are shared is
   * decided by its binding.
   */
  private final Provider<NaviLabelPresenter> presenterProvider;

  public FindDetailFragmentMembersInjector(Provider<NaviLabelPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindDetailFragment> create(
      Provider<NaviLabelPresenter> presenterProvider) {
    return new FindDetailFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindDetailFragment instance) {
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
