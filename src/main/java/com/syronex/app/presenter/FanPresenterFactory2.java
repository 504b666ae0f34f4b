/*
 * Dagger factory for FanPresenter2. getInstance returns the shared INSTANCE, while createInstance,
 * newInstance and get each build a new FanPresenter2 on every call.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class FanPresenterFactory2 implements Factory<FanPresenter2> {
  private static final FanPresenterFactory2 INSTANCE = new FanPresenterFactory2();

  public static FanPresenterFactory2 getInstance() {
    return INSTANCE;
  }

  public static FanPresenter2 createInstance() {
    return new FanPresenter2();
  }

  public static FanPresenter2 newInstance() {
    return new FanPresenter2();
  }

  @Override
  public FanPresenter2 get() {
    return newInstance();
  }
}
