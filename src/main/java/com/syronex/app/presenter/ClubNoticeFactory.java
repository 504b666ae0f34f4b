/*
 * Dagger factory for ContentPresenter. getInstance returns the one static INSTANCE, and get,
 * provideInstance and newInstance each return a newly built ContentPresenter.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class ClubNoticeFactory implements Factory<ContentPresenter> {

  private static final ClubNoticeFactory INSTANCE = new ClubNoticeFactory();

  public static ClubNoticeFactory getInstance() {
    return INSTANCE;
  }

  public static ContentPresenter newInstance() {
    return new ContentPresenter();
  }

  public static ContentPresenter provideInstance() {
    return new ContentPresenter();
  }

  @Override
  public ContentPresenter get() {
    return provideInstance();
  }
}
