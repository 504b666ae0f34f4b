/*
 * Hands FanPresenter instances to Dagger. The factory is a static singleton, and each of get,
 * newInstance and createInstance builds a new presenter.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class FanPresenterFactory implements Factory<FanPresenter> {

    private static final FanPresenterFactory INSTANCE = new FanPresenterFactory();

    public static FanPresenterFactory getInstance() {
        return INSTANCE;
    }

    public static FanPresenter newInstance() {
        return new FanPresenter();
    }

    @Override
    public FanPresenter get() {
        return createInstance();
    }

    public static FanPresenter createInstance() {
        return new FanPresenter();
    }

}
