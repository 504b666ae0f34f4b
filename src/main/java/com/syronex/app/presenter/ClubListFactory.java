/*
 * Dagger factory for ListPresenter. getInstance returns the shared INSTANCE, and newInstance,
 * provideInstance and get each create a separate ListPresenter.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class ClubListFactory implements Factory<ListPresenter> {

  private static final ClubListFactory INSTANCE = new ClubListFactory();

  public static ClubListFactory getInstance() {
    return INSTANCE;
  }

  public static ListPresenter newInstance() {
    return new ListPresenter();
  }

  public static ListPresenter provideInstance() {
    return new ListPresenter();
  }

  @Override
  public ListPresenter get() {
    return provideInstance();
  }
}
