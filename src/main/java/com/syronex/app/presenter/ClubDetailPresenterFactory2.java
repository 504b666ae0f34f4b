/*
 * Dagger factory for ClubDetailPresenter2. getInstance gives the one shared factory, while
 * createInstance, newInstance and get each construct a new presenter, so no two calls share one.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class ClubDetailPresenterFactory2 implements Factory<ClubDetailPresenter2> {
  private static final ClubDetailPresenterFactory2 INSTANCE = new ClubDetailPresenterFactory2();

  public static ClubDetailPresenterFactory2 getInstance() {
    return INSTANCE;
  }

  public static ClubDetailPresenter2 createInstance() {
    return new ClubDetailPresenter2();
  }

  public static ClubDetailPresenter2 newInstance() {
    return new ClubDetailPresenter2();
  }

  @Override
  public ClubDetailPresenter2 get() {
    return newInstance();
  }
}
