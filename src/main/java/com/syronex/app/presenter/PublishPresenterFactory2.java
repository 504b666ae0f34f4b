/*
 * Dagger factory for PublishPresenter2. getInstance returns the single static INSTANCE, while get
 * delegates to provideInstance, so each call yields a new presenter.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class PublishPresenterFactory2 implements Factory<PublishPresenter2> {

  private static final PublishPresenterFactory2 INSTANCE = new PublishPresenterFactory2();

  public static PublishPresenterFactory2 getInstance() {
    return INSTANCE;
  }

  public static PublishPresenter2 newInstance() {
    return new PublishPresenter2();
  }

  public static PublishPresenter2 provideInstance() {
    return new PublishPresenter2();
  }

  @Override
  public PublishPresenter2 get() {
    return provideInstance();
  }
}
