package com.syronex.app.presenter;

import dagger.internal.Factory;

/**
 * Dagger Factory for SpacePresenter; the shared INSTANCE holds no state and get, newInstance and
 * createInstance each construct a new presenter.
 */
public final class SpacePresenterFactory implements Factory<SpacePresenter> {
    private static final SpacePresenterFactory INSTANCE = new SpacePresenterFactory();

    public static SpacePresenterFactory getInstance() {
        return INSTANCE;
    }

    public static SpacePresenter newInstance() {
        return new SpacePresenter();
    }

    public static SpacePresenter createInstance() {
        return new SpacePresenter();
    }

    @Override
    public SpacePresenter get() {
        return createInstance();
    }
}
