/*
 * Dagger Factory for CommonPresenter. getInstance returns one shared INSTANCE that holds no state,
 * while newInstance, provide and get construct a new presenter each time they are called.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class CommonPresenterFactory implements Factory<CommonPresenter> {
  private static final CommonPresenterFactory INSTANCE = new CommonPresenterFactory();

  public static CommonPresenterFactory getInstance() {
    return INSTANCE;
  }

  public static CommonPresenter newInstance() {
    return new CommonPresenter();
  }

  public static CommonPresenter provide() {
    return new CommonPresenter();
  }

  @Override
  public CommonPresenter get() {
    return provide();
  }
}
