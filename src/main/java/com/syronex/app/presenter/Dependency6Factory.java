/*
 * Dagger factory for PublishClubPresenter. getInstance returns the one shared factory, and
 * createInstance, newInstance and get each construct a new PublishClubPresenter every time.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class Dependency6Factory implements Factory<PublishClubPresenter> {
  private static final Dependency6Factory INSTANCE = new Dependency6Factory();

  public static Dependency6Factory getInstance() {
    return INSTANCE;
  }

  public static PublishClubPresenter createInstance() {
    return new PublishClubPresenter();
  }

  public static PublishClubPresenter newInstance() {
    return new PublishClubPresenter();
  }

  @Override
  public PublishClubPresenter get() {
    return newInstance();
  }
}
