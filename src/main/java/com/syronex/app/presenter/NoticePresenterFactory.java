/*
 * Dagger factory for NoticePresenter2. The static INSTANCE serves getInstance, and createInstance,
 * newInstance and get each call the constructor, so every get returns a new presenter.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class NoticePresenterFactory implements Factory<NoticePresenter2> {
  private static final NoticePresenterFactory INSTANCE = new NoticePresenterFactory();

  public static NoticePresenterFactory getInstance() {
    return INSTANCE;
  }

  public static NoticePresenter2 createInstance() {
    return new NoticePresenter2();
  }

  public static NoticePresenter2 newInstance() {
    return new NoticePresenter2();
  }

  @Override
  public NoticePresenter2 get() {
    return newInstance();
  }
}
