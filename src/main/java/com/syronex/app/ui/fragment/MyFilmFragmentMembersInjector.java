/*
 * Supplies a MyFilmFragment with a RecordPresenter2. The create factory keeps a provider, and each
 * injectMembers call obtains a presenter from it and passes it to the shared helper that sets the
 * fragment's presenter.
 */
package com.syronex.app.ui.fragment;

import com.syronex.app.base.FragmentMembersInjector;
import com.syronex.app.presenter.RecordPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFilmFragmentMembersInjector implements MembersInjector<MyFilmFragment> {
  private final Provider<RecordPresenter2> presenterProvider;

  public MyFilmFragmentMembersInjector(Provider<RecordPresenter2> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyFilmFragment> create(
      Provider<RecordPresenter2> presenterProvider) {
    return new MyFilmFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyFilmFragment instance) {
    // get() runs on each call, so the presenter's lifetime follows the provider's scoping rather
    // than this injector.
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
