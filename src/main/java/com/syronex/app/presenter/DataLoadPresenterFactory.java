/*
 * Dagger factory for DataLoadPresenter. The factory is the single static INSTANCE from
 * getInstance, and get delegates to provideInstance, so each call yields a new presenter.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class DataLoadPresenterFactory implements Factory<DataLoadPresenter> {

  private static final DataLoadPresenterFactory INSTANCE = new DataLoadPresenterFactory();

  public static DataLoadPresenterFactory getInstance() {
    return INSTANCE;
  }

  public static DataLoadPresenter newInstance() {
    return new DataLoadPresenter();
  }

  public static DataLoadPresenter provideInstance() {
    return new DataLoadPresenter();
  }

  @Override
  public DataLoadPresenter get() {
    return provideInstance();
  }
}
