/*
 * A Dagger factory for RewardPresenter. The shared INSTANCE carries no state. get delegates to
 * provideInstance, and it and newInstance return a freshly constructed presenter on every call.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class RewardPresenterFactory implements Factory<RewardPresenter> {
  private static final RewardPresenterFactory INSTANCE = new RewardPresenterFactory();

  @Override
  public RewardPresenter get() {
    return provideInstance();
  }

  public static RewardPresenter provideInstance() {
    return new RewardPresenter();
  }

  public static RewardPresenterFactory getInstance() {
    return INSTANCE;
  }

  public static RewardPresenter newInstance() {
    return new RewardPresenter();
  }
}
