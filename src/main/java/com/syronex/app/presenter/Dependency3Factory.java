/*
 * Dagger factory for NoticePresenter. One shared factory comes from getInstance, and every
 * createInstance, newInstance or get call constructs a separate NoticePresenter.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class Dependency3Factory implements Factory<NoticePresenter> {
  private static final Dependency3Factory INSTANCE = new Dependency3Factory();

  public static Dependency3Factory getInstance() {
    return INSTANCE;
  }

  public static NoticePresenter createInstance() {
    return new NoticePresenter();
  }

  public static NoticePresenter newInstance() {
    return new NoticePresenter();
  }

  @Override
  public NoticePresenter get() {
    return newInstance();
  }
}
