/*
 * A Dagger factory for CardPresenter. The single INSTANCE is stateless. get, provideInstance and
 * newInstance all return a newly constructed presenter, so none is shared between injection sites.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class CardPresenterFactory implements Factory<CardPresenter> {
  private static final CardPresenterFactory INSTANCE = new CardPresenterFactory();

  @Override
  public CardPresenter get() {
    return provideInstance();
  }

  public static CardPresenter provideInstance() {
    return new CardPresenter();
  }

  public static CardPresenterFactory getInstance() {
    return INSTANCE;
  }

  public static CardPresenter newInstance() {
    return new CardPresenter();
  }
}
