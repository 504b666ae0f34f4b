/*
 * Dagger factory for CommonSummaryPresenter. getInstance hands back the static INSTANCE, and
 * createInstance, newInstance and get each build a new CommonSummaryPresenter, so no instance is
 * reused.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class Dependency4Factory implements Factory<CommonSummaryPresenter> {
  private static final Dependency4Factory INSTANCE = new Dependency4Factory();

  public static Dependency4Factory getInstance() {
    return INSTANCE;
  }

  public static CommonSummaryPresenter createInstance() {
    return new CommonSummaryPresenter();
  }

  public static CommonSummaryPresenter newInstance() {
    return new CommonSummaryPresenter();
  }

  @Override
  public CommonSummaryPresenter get() {
    return newInstance();
  }
}
