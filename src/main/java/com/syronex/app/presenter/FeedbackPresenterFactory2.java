/*
 * Provides FeedbackPresenter2 instances for Dagger. getInstance hands out one shared factory that
 * holds no state, and get delegates to provide, so every request yields a newly constructed
 * presenter.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class FeedbackPresenterFactory2 implements Factory<FeedbackPresenter2> {
  private static final FeedbackPresenterFactory2 INSTANCE = new FeedbackPresenterFactory2();

  public static FeedbackPresenterFactory2 getInstance() {
    return INSTANCE;
  }

  public static FeedbackPresenter2 newInstance() {
    return new FeedbackPresenter2();
  }

  public static FeedbackPresenter2 provide() {
    return new FeedbackPresenter2();
  }

  @Override
  public FeedbackPresenter2 get() {
    return provide();
  }
}
