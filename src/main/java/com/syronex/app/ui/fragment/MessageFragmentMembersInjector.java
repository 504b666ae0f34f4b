/*
 * Injects a SnapShotPresenter into a MessageFragment. A provider is kept from construction, and on
 * each injectMembers call one presenter is taken from it and set through the shared fragment
 * helper.
 */
package com.syronex.app.ui.fragment;

import com.syronex.app.base.FragmentMembersInjector;
import com.syronex.app.presenter.SnapShotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragmentMembersInjector implements
    MembersInjector<MessageFragment> {
  private final Provider<SnapShotPresenter> presenterProvider;

  public MessageFragmentMembersInjector(Provider<SnapShotPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<SnapShotPresenter> presenterProvider) {
    return new MessageFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // A new get() runs for each fragment instance, so repeated injection may yield a different
    // presenter unless the provider is scoped.
    FragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
