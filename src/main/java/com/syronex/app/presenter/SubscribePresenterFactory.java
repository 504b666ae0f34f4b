/*
 * Dagger Factory producing SubscribePresenter. getInstance always returns the same INSTANCE, which
 * holds no state, whereas newInstance, provide and get each return a new SubscribePresenter on
 * every call.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class SubscribePresenterFactory implements Factory<SubscribePresenter> {
  private static final SubscribePresenterFactory INSTANCE = new SubscribePresenterFactory();

  public static SubscribePresenterFactory getInstance() {
    return INSTANCE;
  }

  public static SubscribePresenter newInstance() {
    return new SubscribePresenter();
  }

  public static SubscribePresenter provide() {
    return new SubscribePresenter();
  }

  @Override
  public SubscribePresenter get() {
    return provide();
  }
}
