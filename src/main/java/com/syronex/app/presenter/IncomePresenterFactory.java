/*
 * Supplies IncomePresenter objects through Dagger's Factory interface; one shared factory is
 * reused, and each get or static call builds a new presenter with no arguments.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class IncomePresenterFactory implements Factory<IncomePresenter> {
  /**
   * The factory holds no state, so one eagerly created instance can serve every caller.
   */
  private static final IncomePresenterFactory INSTANCE = new IncomePresenterFactory();

  @Override
  public IncomePresenter get() {
    return provideInstance();
  }

  public static IncomePresenter provideInstance() {
    return new IncomePresenter();
  }

  public static IncomePresenterFactory getInstance() {
    return INSTANCE;
  }

  public static IncomePresenter newInstance() {
    return new IncomePresenter();
  }
}
