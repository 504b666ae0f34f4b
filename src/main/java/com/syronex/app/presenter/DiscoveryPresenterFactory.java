/*
 * Implements Dagger's Factory for DiscoveryPresenter2 using one static factory instance.
 * provideInstance, newInstance and get each create a separate presenter with the no-argument
 * constructor, so nothing is reused between calls.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class DiscoveryPresenterFactory implements Factory<DiscoveryPresenter2> {
    private static final DiscoveryPresenterFactory getInstance = new DiscoveryPresenterFactory();

    public static DiscoveryPresenterFactory getInstance() {
        return getInstance;
    }

    public static DiscoveryPresenter2 provideInstance() {
        return new DiscoveryPresenter2();
    }

    public static DiscoveryPresenter2 newInstance() {
        return new DiscoveryPresenter2();
    }

    @Override
    public DiscoveryPresenter2 get() {
        return newInstance();
    }

}
