/*
 * Supplies DiscoveryPresenter5 objects to Dagger. The one shared factory from getInstance serves
 * get(), which builds a new presenter on each call, so no instance is reused between callers.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class DiscoveryPresenterFactory3 implements Factory<DiscoveryPresenter5> {
    private static final DiscoveryPresenterFactory3 INSTANCE = new DiscoveryPresenterFactory3();

    public static DiscoveryPresenterFactory3 getInstance() {
        return INSTANCE;
    }

    public static DiscoveryPresenter5 createInstance() {
        return new DiscoveryPresenter5();
    }

    public static DiscoveryPresenter5 newInstance() {
        return new DiscoveryPresenter5();
    }

    @Override
    public DiscoveryPresenter5 get() {
        return newInstance();
    }
}
