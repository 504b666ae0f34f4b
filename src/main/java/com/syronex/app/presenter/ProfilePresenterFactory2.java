/*
 * Creates ProfilePresenter2 objects for Dagger injection. The factory itself is a single instance
 * with no state, obtained from getInstance, and get calls provide, which returns a new presenter
 * every time.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class ProfilePresenterFactory2 implements Factory<ProfilePresenter2> {
  private static final ProfilePresenterFactory2 INSTANCE = new ProfilePresenterFactory2();

  public static ProfilePresenterFactory2 getInstance() {
    return INSTANCE;
  }

  public static ProfilePresenter2 newInstance() {
    return new ProfilePresenter2();
  }

  public static ProfilePresenter2 provide() {
    return new ProfilePresenter2();
  }

  @Override
  public ProfilePresenter2 get() {
    return provide();
  }
}
