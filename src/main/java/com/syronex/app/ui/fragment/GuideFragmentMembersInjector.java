/*
 * Injects a SimplePresenter into a GuideFragment. injectMembers draws a presenter from the
 * provider given to create or the constructor, and passes it with the fragment to
 * FragmentMembersInjector.injectPresenter.
 */
package com.syronex.app.ui.fragment;

import com.syronex.app.base.FragmentMembersInjector;
import com.syronex.app.presenter.SimplePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideFragmentMembersInjector implements
    MembersInjector<GuideFragment> {
  /**
   * Asked once per injectMembers call; this injector holds no presenter between calls.
   */
  private final Provider<SimplePresenter> presenterProvider;

  public GuideFragmentMembersInjector(Provider<SimplePresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GuideFragment> create(
      Provider<SimplePresenter> presenterProvider) {
    return new GuideFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GuideFragment instance) {
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
