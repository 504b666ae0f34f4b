/*
 * A Dagger factory for BlankPresenter3. Its static INSTANCE carries no state. get delegates to
 * provideInstance, and it, like newInstance, builds a fresh presenter on every call.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class BlankPresenterFactory2 implements Factory<BlankPresenter3> {
  private static final BlankPresenterFactory2 INSTANCE = new BlankPresenterFactory2();

  @Override
  public BlankPresenter3 get() {
    return provideInstance();
  }

  public static BlankPresenter3 provideInstance() {
    return new BlankPresenter3();
  }

  public static BlankPresenterFactory2 getInstance() {
    return INSTANCE;
  }

  public static BlankPresenter3 newInstance() {
    return new BlankPresenter3();
  }
}
