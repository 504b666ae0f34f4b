/*
 * Dagger factory for CityPresenter. One shared factory comes from getInstance, and each
 * createInstance, newInstance or get call returns a freshly built presenter.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class CityPresenterFactory implements Factory<CityPresenter> {
  private static final CityPresenterFactory INSTANCE = new CityPresenterFactory();

  public static CityPresenterFactory getInstance() {
    return INSTANCE;
  }

  public static CityPresenter createInstance() {
    return new CityPresenter();
  }

  public static CityPresenter newInstance() {
    return new CityPresenter();
  }

  @Override
  public CityPresenter get() {
    return newInstance();
  }
}
