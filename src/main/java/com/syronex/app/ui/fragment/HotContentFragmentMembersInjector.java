/*
 * Gives a HotContentFragment its HotContentPresenter. create and the constructor only store the
 * provider; injectMembers fetches a presenter and hands it, with the fragment, to
 * FragmentMembersInjector.injectPresenter.
 */
package com.syronex.app.ui.fragment;

import com.syronex.app.base.FragmentMembersInjector;
import com.syronex.app.presenter.HotContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotContentFragmentMembersInjector implements
    MembersInjector<HotContentFragment> {
  /**
   * The presenter is taken from here at injection time, one get() per call, so nothing is cached
   * in this class.
   */
  private final Provider<HotContentPresenter> presenterProvider;

  public HotContentFragmentMembersInjector(Provider<HotContentPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HotContentFragment> create(
      Provider<HotContentPresenter> presenterProvider) {
    return new HotContentFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HotContentFragment instance) {
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
