/*
 * Dagger factory for SimplePresenter2. The static INSTANCE backs getInstance, while
 * createInstance, newInstance and get each call the no-argument constructor for a fresh object.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class Dependency5Factory implements Factory<SimplePresenter2> {
  private static final Dependency5Factory INSTANCE = new Dependency5Factory();

  public static Dependency5Factory getInstance() {
    return INSTANCE;
  }

  public static SimplePresenter2 createInstance() {
    return new SimplePresenter2();
  }

  public static SimplePresenter2 newInstance() {
    return new SimplePresenter2();
  }

  @Override
  public SimplePresenter2 get() {
    return newInstance();
  }
}
