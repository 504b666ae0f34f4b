/*
 * Dagger Factory for ClubPresenter; the shared INSTANCE holds no state, and get, newInstance and
 * createInstance each return a newly constructed presenter.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class ClubPresenterFactory implements Factory<ClubPresenter> {
    private static final ClubPresenterFactory INSTANCE = new ClubPresenterFactory();

    public static ClubPresenterFactory getInstance() {
        return INSTANCE;
    }

    public static ClubPresenter newInstance() {
        return new ClubPresenter();
    }

    public static ClubPresenter createInstance() {
        return new ClubPresenter();
    }

    @Override
    public ClubPresenter get() {
        return createInstance();
    }
}
