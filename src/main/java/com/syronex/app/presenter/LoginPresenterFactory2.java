/*
 * Dagger factory for LoginPresenter2. getInstance returns the one static INSTANCE, and
 * newInstance, provideInstance and get each construct a separate LoginPresenter2.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class LoginPresenterFactory2 implements Factory<LoginPresenter2> {

  private static final LoginPresenterFactory2 INSTANCE = new LoginPresenterFactory2();

  public static LoginPresenterFactory2 getInstance() {
    return INSTANCE;
  }

  public static LoginPresenter2 newInstance() {
    return new LoginPresenter2();
  }

  public static LoginPresenter2 provideInstance() {
    return new LoginPresenter2();
  }

  @Override
  public LoginPresenter2 get() {
    return provideInstance();
  }
}
