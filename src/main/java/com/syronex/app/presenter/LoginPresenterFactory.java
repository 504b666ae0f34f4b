/*
 * A Dagger factory for LoginPresenter. Both get and newInstance construct a new presenter on each
 * call, and create returns one shared factory.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {

  @Override
  public LoginPresenter get() {
    return provideInstance();
  }

  public static LoginPresenter provideInstance() {
    return new LoginPresenter();
  }

  @SuppressWarnings("unused")
  public static LoginPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginPresenter newInstance() {
    return new LoginPresenter();
  }

  /**
   * INSTANCE is created once, when create first loads the holder class.
   */
  private static final class InstanceHolder {
    private static final LoginPresenterFactory INSTANCE = new LoginPresenterFactory();

  }
}
