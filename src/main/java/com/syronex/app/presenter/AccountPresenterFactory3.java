/*
 * Dagger factory for AccountPresenter4. getInstance hands out one shared factory, while
 * createInstance, newInstance and get each call the constructor, so every get returns a new
 * presenter.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class AccountPresenterFactory3 implements Factory<AccountPresenter4> {
  private static final AccountPresenterFactory3 INSTANCE = new AccountPresenterFactory3();

  public static AccountPresenterFactory3 getInstance() {
    return INSTANCE;
  }

  public static AccountPresenter4 createInstance() {
    return new AccountPresenter4();
  }

  public static AccountPresenter4 newInstance() {
    return new AccountPresenter4();
  }

  @Override
  public AccountPresenter4 get() {
    return newInstance();
  }
}
