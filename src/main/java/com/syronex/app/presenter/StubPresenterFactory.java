/*
 * Dagger Factory for StubPresenter; the shared INSTANCE holds no state and get, newInstance and
 * createInstance each construct a new presenter with no arguments.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class StubPresenterFactory implements Factory<StubPresenter> {
    private static final StubPresenterFactory INSTANCE = new StubPresenterFactory();

    public static StubPresenterFactory getInstance() {
        return INSTANCE;
    }

    public static StubPresenter newInstance() {
        return new StubPresenter();
    }

    public static StubPresenter createInstance() {
        return new StubPresenter();
    }

    @Override
    public StubPresenter get() {
        return createInstance();
    }
}
