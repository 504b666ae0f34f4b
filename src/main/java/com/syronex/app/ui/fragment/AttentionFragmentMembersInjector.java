/*
 * Fills an AttentionFragment's presenter. injectMembers takes one FanPresenter2 from the provider
 * given at construction and passes it, with the fragment, to
 * FragmentMembersInjector.injectPresenter.
 */
package com.syronex.app.ui.fragment;

import com.syronex.app.base.FragmentMembersInjector;
import com.syronex.app.presenter.FanPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttentionFragmentMembersInjector implements
    MembersInjector<AttentionFragment> {
  /**
   * The provider is queried on every injectMembers call, so whether fragments share one presenter
   * depends on how it was bound.
   */
  private final Provider<FanPresenter2> presenterProvider;

  public AttentionFragmentMembersInjector(Provider<FanPresenter2> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AttentionFragment> create(
      Provider<FanPresenter2> presenterProvider) {
    return new AttentionFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AttentionFragment instance) {
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
