/*
 * A Dagger factory for BindPresenter. The shared INSTANCE holds no state. get, provideInstance and
 * newInstance each call the no-argument constructor, so every call returns a new presenter.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class BindPresenterFactory implements Factory<BindPresenter> {
  private static final BindPresenterFactory INSTANCE = new BindPresenterFactory();

  @Override
  public BindPresenter get() {
    return provideInstance();
  }

  public static BindPresenter provideInstance() {
    return new BindPresenter();
  }

  public static BindPresenterFactory getInstance() {
    return INSTANCE;
  }

  public static BindPresenter newInstance() {
    return new BindPresenter();
  }
}
