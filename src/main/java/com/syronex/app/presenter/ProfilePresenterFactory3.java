/*
 * Dagger factory for ProfilePresenter3. getInstance returns the shared static INSTANCE, and each
 * get, provideInstance or newInstance call builds a new ProfilePresenter3.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class ProfilePresenterFactory3 implements Factory<ProfilePresenter3> {

  private static final ProfilePresenterFactory3 INSTANCE = new ProfilePresenterFactory3();

  public static ProfilePresenterFactory3 getInstance() {
    return INSTANCE;
  }

  public static ProfilePresenter3 newInstance() {
    return new ProfilePresenter3();
  }

  public static ProfilePresenter3 provideInstance() {
    return new ProfilePresenter3();
  }

  @Override
  public ProfilePresenter3 get() {
    return provideInstance();
  }
}
