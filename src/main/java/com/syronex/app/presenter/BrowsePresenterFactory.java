/*
 * Dagger factory whose getInstance returns one shared INSTANCE. newInstance, provideInstance and
 * get each build a new BrowsePresenter, so no presenter is cached between calls.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class BrowsePresenterFactory implements Factory<BrowsePresenter> {

  private static final BrowsePresenterFactory INSTANCE = new BrowsePresenterFactory();

  public static BrowsePresenterFactory getInstance() {
    return INSTANCE;
  }

  public static BrowsePresenter newInstance() {
    return new BrowsePresenter();
  }

  public static BrowsePresenter provideInstance() {
    return new BrowsePresenter();
  }

  @Override
  public BrowsePresenter get() {
    return provideInstance();
  }
}
