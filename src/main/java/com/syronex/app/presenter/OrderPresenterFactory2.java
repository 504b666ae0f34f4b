/*
 * Supplies DiscoveryTabPresenter objects to Dagger. The one shared factory from getInstance serves
 * get(), which builds a new presenter on each call, so no instance is reused between callers.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class OrderPresenterFactory2 implements Factory<DiscoveryTabPresenter> {
    private static final OrderPresenterFactory2 INSTANCE = new OrderPresenterFactory2();

    public static OrderPresenterFactory2 getInstance() {
        return INSTANCE;
    }

    public static DiscoveryTabPresenter createInstance() {
        return new DiscoveryTabPresenter();
    }

    public static DiscoveryTabPresenter newInstance() {
        return new DiscoveryTabPresenter();
    }

    @Override
    public DiscoveryTabPresenter get() {
        return newInstance();
    }
}
