/*
 * Dagger factory for DefaultPresenter. The shared INSTANCE serves getInstance, and createInstance,
 * newInstance and get each call the no-argument constructor, so every get yields a new object.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class Dependency1Factory implements Factory<DefaultPresenter> {
  private static final Dependency1Factory INSTANCE = new Dependency1Factory();

  public static Dependency1Factory getInstance() {
    return INSTANCE;
  }

  public static DefaultPresenter createInstance() {
    return new DefaultPresenter();
  }

  public static DefaultPresenter newInstance() {
    return new DefaultPresenter();
  }

  @Override
  public DefaultPresenter get() {
    return newInstance();
  }
}
