/*
 * Dagger factory for SettingPresenter. getInstance hands out the shared INSTANCE, and
 * createInstance, newInstance and get each construct a new SettingPresenter every time.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  private static final SettingPresenterFactory INSTANCE = new SettingPresenterFactory();

  public static SettingPresenterFactory getInstance() {
    return INSTANCE;
  }

  public static SettingPresenter createInstance() {
    return new SettingPresenter();
  }

  public static SettingPresenter newInstance() {
    return new SettingPresenter();
  }

  @Override
  public SettingPresenter get() {
    return newInstance();
  }
}
