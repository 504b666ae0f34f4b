/*
 * A Dagger factory for OrderPresenter. The static INSTANCE has no state. get goes through
 * provideInstance, and both it and newInstance construct a new presenter on each call.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class OrderPresenterFactory implements Factory<OrderPresenter> {
  private static final OrderPresenterFactory INSTANCE = new OrderPresenterFactory();

  @Override
  public OrderPresenter get() {
    return provideInstance();
  }

  public static OrderPresenter provideInstance() {
    return new OrderPresenter();
  }

  public static OrderPresenterFactory getInstance() {
    return INSTANCE;
  }

  public static OrderPresenter newInstance() {
    return new OrderPresenter();
  }
}
