/*
 * Dagger Factory whose product is DetailPresenter. The shared INSTANCE holds no state, and each
 * call to newInstance, provide or get builds a new DetailPresenter.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class MemberPresenterFactory implements Factory<DetailPresenter> {
  private static final MemberPresenterFactory INSTANCE = new MemberPresenterFactory();

  public static MemberPresenterFactory getInstance() {
    return INSTANCE;
  }

  public static DetailPresenter newInstance() {
    return new DetailPresenter();
  }

  public static DetailPresenter provide() {
    return new DetailPresenter();
  }

  @Override
  public DetailPresenter get() {
    return provide();
  }
}
