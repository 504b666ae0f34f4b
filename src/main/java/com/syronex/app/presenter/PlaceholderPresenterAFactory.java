/*
 * Dagger factory for PlaceholderPresenterA. getInstance returns the single shared factory, while
 * createInstance, newInstance and get each construct a separate PlaceholderPresenterA, so no
 * instance is kept or reused.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class PlaceholderPresenterAFactory implements Factory<PlaceholderPresenterA> {
  private static final PlaceholderPresenterAFactory INSTANCE = new PlaceholderPresenterAFactory();

  public static PlaceholderPresenterAFactory getInstance() {
    return INSTANCE;
  }

  public static PlaceholderPresenterA createInstance() {
    return new PlaceholderPresenterA();
  }

  public static PlaceholderPresenterA newInstance() {
    return new PlaceholderPresenterA();
  }

  @Override
  public PlaceholderPresenterA get() {
    return newInstance();
  }
}
