/*
 * A Dagger factory for WalletPresenter. The static INSTANCE has no state. get, provideInstance and
 * newInstance each return a newly built presenter, so no instance is shared.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class WalletPresenterFactory implements Factory<WalletPresenter> {
  private static final WalletPresenterFactory INSTANCE = new WalletPresenterFactory();

  @Override
  public WalletPresenter get() {
    return provideInstance();
  }

  public static WalletPresenter provideInstance() {
    return new WalletPresenter();
  }

  public static WalletPresenterFactory getInstance() {
    return INSTANCE;
  }

  public static WalletPresenter newInstance() {
    return new WalletPresenter();
  }
}
