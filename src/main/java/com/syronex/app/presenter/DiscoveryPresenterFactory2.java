/*
 * Supplies DiscoveryPresenter4 objects to Dagger through one shared factory; each call to get,
 * provideInstance or newInstance builds a new presenter with no arguments.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class DiscoveryPresenterFactory2 implements Factory<DiscoveryPresenter4> {

  /**
   * One instance is enough because the factory holds no state.
   */
  private static final DiscoveryPresenterFactory2 INSTANCE = new DiscoveryPresenterFactory2();

  public static DiscoveryPresenterFactory2 getInstance() {
    return INSTANCE;
  }

  public static DiscoveryPresenter4 newInstance() {
    return new DiscoveryPresenter4();
  }

  public static DiscoveryPresenter4 provideInstance() {
    return new DiscoveryPresenter4();
  }

  @Override
  public DiscoveryPresenter4 get() {
    return provideInstance();
  }
}
