/*
 * A Dagger factory for RecordPresenter2. Its static INSTANCE keeps no state. get, provideInstance
 * and newInstance each build a new presenter with the no-argument constructor.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class RecordPresenterFactory implements Factory<RecordPresenter2> {
  private static final RecordPresenterFactory INSTANCE = new RecordPresenterFactory();

  @Override
  public RecordPresenter2 get() {
    return provideInstance();
  }

  public static RecordPresenter2 provideInstance() {
    return new RecordPresenter2();
  }

  public static RecordPresenterFactory getInstance() {
    return INSTANCE;
  }

  public static RecordPresenter2 newInstance() {
    return new RecordPresenter2();
  }
}
