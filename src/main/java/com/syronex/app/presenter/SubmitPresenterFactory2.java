/*
 * A Dagger factory for SubmitPresenter2. Its static INSTANCE holds no state. get, provideInstance
 * and newInstance each construct and return a new presenter.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class SubmitPresenterFactory2 implements Factory<SubmitPresenter2> {
  private static final SubmitPresenterFactory2 INSTANCE = new SubmitPresenterFactory2();

  @Override
  public SubmitPresenter2 get() {
    return provideInstance();
  }

  public static SubmitPresenter2 provideInstance() {
    return new SubmitPresenter2();
  }

  public static SubmitPresenterFactory2 getInstance() {
    return INSTANCE;
  }

  public static SubmitPresenter2 newInstance() {
    return new SubmitPresenter2();
  }
}
