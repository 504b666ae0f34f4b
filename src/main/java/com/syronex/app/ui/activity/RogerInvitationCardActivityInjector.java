/*
 * Dagger members injector for RogerInvitationCardActivity: create stores a CommentPresenter4
 * provider, and injectMembers draws a presenter from it on every call and passes it, with the
 * activity, to ActivityMembersInjector.injectPresenter.
 */
package com.syronex.app.ui.activity;

import com.syronex.app.base.ActivityMembersInjector;
import com.syronex.app.presenter.CommentPresenter4;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RogerInvitationCardActivityInjector implements MembersInjector<RogerInvitationCardActivity> {
  private final Provider<CommentPresenter4> presenterProvider;

  public RogerInvitationCardActivityInjector(Provider<CommentPresenter4> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RogerInvitationCardActivity> create(Provider<CommentPresenter4> presenterProvider) {
      return new RogerInvitationCardActivityInjector(presenterProvider);
  }

  /**
   * The provider is consulted per injection, so this class keeps no presenter of its own between
   * calls.
   */
  @Override
  public void injectMembers(RogerInvitationCardActivity instance) {
    ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
