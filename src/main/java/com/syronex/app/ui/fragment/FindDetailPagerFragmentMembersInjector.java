/*
 * Supplies a FindDetailPagerFragment with a DiscoveryPresenter4. The constructor and create only
 * store the provider; the presenter is fetched in injectMembers and handed to
 * FragmentMembersInjector.injectPresenter along with the fragment.
 */
package com.syronex.app.ui.fragment;

import com.syronex.app.base.FragmentMembersInjector;
import com.syronex.app.presenter.DiscoveryPresenter4;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindDetailPagerFragmentMembersInjector implements
    MembersInjector<FindDetailPagerFragment> {
  private final Provider<DiscoveryPresenter4> presenterProvider;

  public FindDetailPagerFragmentMembersInjector(
      Provider<DiscoveryPresenter4> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindDetailPagerFragment> create(
      Provider<DiscoveryPresenter4> presenterProvider) {
    return new FindDetailPagerFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindDetailPagerFragment instance) {
    // The presenter is obtained at the moment of injection, not when this injector is created,
    // with one get() per call.
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
