/*
 * Dagger factory for AgreementPresenter. getInstance returns the single shared factory, and
 * createInstance, newInstance and get each construct a separate presenter on every call.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class AgreementPresenterFactory implements Factory<AgreementPresenter> {
  private static final AgreementPresenterFactory INSTANCE = new AgreementPresenterFactory();

  public static AgreementPresenterFactory getInstance() {
    return INSTANCE;
  }

  public static AgreementPresenter createInstance() {
    return new AgreementPresenter();
  }

  public static AgreementPresenter newInstance() {
    return new AgreementPresenter();
  }

  @Override
  public AgreementPresenter get() {
    return newInstance();
  }
}
