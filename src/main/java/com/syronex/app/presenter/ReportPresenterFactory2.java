/*
 * Supplies DiscoveryPresenter instances through Dagger's Factory. getInstance returns the one
 * INSTANCE, which holds no state, and newInstance, provide and get each construct a separate
 * DiscoveryPresenter per call.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class ReportPresenterFactory2 implements Factory<DiscoveryPresenter> {
  private static final ReportPresenterFactory2 INSTANCE = new ReportPresenterFactory2();

  public static ReportPresenterFactory2 getInstance() {
    return INSTANCE;
  }

  public static DiscoveryPresenter newInstance() {
    return new DiscoveryPresenter();
  }

  public static DiscoveryPresenter provide() {
    return new DiscoveryPresenter();
  }

  @Override
  public DiscoveryPresenter get() {
    return provide();
  }
}
