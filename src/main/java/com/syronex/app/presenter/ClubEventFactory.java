/*
 * Dagger factory for DiscoveryPresenter3. getInstance returns the one static INSTANCE, while get,
 * provideInstance and newInstance each construct a new DiscoveryPresenter3, with no caching.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class ClubEventFactory implements Factory<DiscoveryPresenter3> {

  private static final ClubEventFactory INSTANCE = new ClubEventFactory();

  public static ClubEventFactory getInstance() {
    return INSTANCE;
  }

  public static DiscoveryPresenter3 newInstance() {
    return new DiscoveryPresenter3();
  }

  public static DiscoveryPresenter3 provideInstance() {
    return new DiscoveryPresenter3();
  }

  @Override
  public DiscoveryPresenter3 get() {
    return provideInstance();
  }
}
