/*
 * Dagger factory for ClubPhotoPresenter3. getInstance exposes the single static INSTANCE, while
 * newInstance, provideInstance and get each return a new presenter with no caching.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class ClubPhotoPresenterFactory3 implements Factory<ClubPhotoPresenter3> {

  private static final ClubPhotoPresenterFactory3 INSTANCE = new ClubPhotoPresenterFactory3();

  public static ClubPhotoPresenterFactory3 getInstance() {
    return INSTANCE;
  }

  public static ClubPhotoPresenter3 newInstance() {
    return new ClubPhotoPresenter3();
  }

  public static ClubPhotoPresenter3 provideInstance() {
    return new ClubPhotoPresenter3();
  }

  @Override
  public ClubPhotoPresenter3 get() {
    return provideInstance();
  }
}
