/*
 * Dagger factory for RecordPresenter. getInstance returns the shared INSTANCE, and each get,
 * provideInstance or newInstance call builds a new RecordPresenter.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class ClubRankFactory implements Factory<RecordPresenter> {

  private static final ClubRankFactory INSTANCE = new ClubRankFactory();

  public static ClubRankFactory getInstance() {
    return INSTANCE;
  }

  public static RecordPresenter newInstance() {
    return new RecordPresenter();
  }

  public static RecordPresenter provideInstance() {
    return new RecordPresenter();
  }

  @Override
  public RecordPresenter get() {
    return provideInstance();
  }
}
