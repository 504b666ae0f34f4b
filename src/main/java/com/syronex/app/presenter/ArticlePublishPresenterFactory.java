/*
 * Dagger factory for ArticlePublishPresenter. getInstance returns the one shared factory object,
 * while get, provide and newInstance each construct a new presenter, so no presenter is cached
 * here.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class ArticlePublishPresenterFactory implements Factory<ArticlePublishPresenter> {

  private static final ArticlePublishPresenterFactory INSTANCE = new ArticlePublishPresenterFactory();

  public static ArticlePublishPresenterFactory getInstance() {
    return INSTANCE;
  }
  public static ArticlePublishPresenter newInstance() {
    return new ArticlePublishPresenter();
  }
  public static ArticlePublishPresenter provide() {
    return new ArticlePublishPresenter();
  }

  @Override
  public ArticlePublishPresenter get() {
    return provide();
  }
}
