/*
 * Dagger factory for BrowsePresenter2. getInstance returns the single INSTANCE, while
 * createInstance, newInstance and get each build a fresh BrowsePresenter2 with its no-argument
 * constructor.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class Dependency2Factory implements Factory<BrowsePresenter2> {
  private static final Dependency2Factory INSTANCE = new Dependency2Factory();

  public static Dependency2Factory getInstance() {
    return INSTANCE;
  }

  public static BrowsePresenter2 createInstance() {
    return new BrowsePresenter2();
  }

  public static BrowsePresenter2 newInstance() {
    return new BrowsePresenter2();
  }

  @Override
  public BrowsePresenter2 get() {
    return newInstance();
  }
}
