/*
 * Supplies CommentPresenter2 objects via Dagger's Factory. The shared INSTANCE keeps no state, and
 * get forwards to provide, which, like newInstance, constructs a new CommentPresenter2 per call.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class TopicPresenterFactory implements Factory<CommentPresenter2> {
  private static final TopicPresenterFactory INSTANCE = new TopicPresenterFactory();

  public static TopicPresenterFactory getInstance() {
    return INSTANCE;
  }

  public static CommentPresenter2 newInstance() {
    return new CommentPresenter2();
  }

  public static CommentPresenter2 provide() {
    return new CommentPresenter2();
  }

  @Override
  public CommentPresenter2 get() {
    return provide();
  }
}
