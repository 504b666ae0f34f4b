/*
 * Supplies ClubTypePresenter objects through Dagger's Factory interface. The single shared
 * INSTANCE holds no state, and newInstance, provide and get each build a fresh presenter on every
 * call.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class ClubTypePresenterFactory implements Factory<ClubTypePresenter> {
  private static final ClubTypePresenterFactory INSTANCE = new ClubTypePresenterFactory();

  public static ClubTypePresenterFactory getInstance() {
    return INSTANCE;
  }

  public static ClubTypePresenter newInstance() {
    return new ClubTypePresenter();
  }

  public static ClubTypePresenter provide() {
    return new ClubTypePresenter();
  }

  @Override
  public ClubTypePresenter get() {
    return provide();
  }
}
