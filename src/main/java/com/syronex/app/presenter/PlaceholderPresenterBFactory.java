/*
 * Dagger factory for PlaceholderPresenterB. One shared factory comes from getInstance, and
 * createInstance, newInstance and get each build a fresh PlaceholderPresenterB, so no instance is
 * ever reused.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class PlaceholderPresenterBFactory implements Factory<PlaceholderPresenterB> {
  private static final PlaceholderPresenterBFactory INSTANCE = new PlaceholderPresenterBFactory();

  public static PlaceholderPresenterBFactory getInstance() {
    return INSTANCE;
  }

  public static PlaceholderPresenterB createInstance() {
    return new PlaceholderPresenterB();
  }

  public static PlaceholderPresenterB newInstance() {
    return new PlaceholderPresenterB();
  }

  @Override
  public PlaceholderPresenterB get() {
    return newInstance();
  }
}
