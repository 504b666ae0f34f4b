/*
 * Dagger factory for DiscoveryPresenter6. getInstance returns the one shared factory object, while
 * get, provide and newInstance each construct a new presenter, so nothing is cached.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class DiscoveryPresenterFactory4 implements Factory<DiscoveryPresenter6>{

    private static final DiscoveryPresenterFactory4 INSTANCE = new DiscoveryPresenterFactory4();

    public static DiscoveryPresenterFactory4 getInstance() {
        return INSTANCE;
    }
    public static DiscoveryPresenter6 newInstance() {
        return new DiscoveryPresenter6();
    }
    public static DiscoveryPresenter6 provide() {
        return new DiscoveryPresenter6();
    }

    @Override
    public DiscoveryPresenter6 get() {
        return provide();
    }
}
