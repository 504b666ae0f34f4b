/*
 * Factory for MessagePresenter used by Dagger. It has one shared INSTANCE with no state, and get
 * delegates to provide, so each request returns a freshly built MessagePresenter.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class ScorePresenterFactory implements Factory<MessagePresenter> {
  private static final ScorePresenterFactory INSTANCE = new ScorePresenterFactory();

  public static ScorePresenterFactory getInstance() {
    return INSTANCE;
  }

  public static MessagePresenter newInstance() {
    return new MessagePresenter();
  }

  public static MessagePresenter provide() {
    return new MessagePresenter();
  }

  @Override
  public MessagePresenter get() {
    return provide();
  }
}
