/*
 * Dagger factory for ClubDetailPresenter. getInstance hands out the single static INSTANCE, and
 * every get, provideInstance or newInstance call returns a new presenter.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class ClubDetailPresenterFactory implements Factory<ClubDetailPresenter> {

  private static final ClubDetailPresenterFactory INSTANCE = new ClubDetailPresenterFactory();

  public static ClubDetailPresenterFactory getInstance() {
    return INSTANCE;
  }

  public static ClubDetailPresenter newInstance() {
    return new ClubDetailPresenter();
  }

  public static ClubDetailPresenter provideInstance() {
    return new ClubDetailPresenter();
  }

  @Override
  public ClubDetailPresenter get() {
    return provideInstance();
  }
}
