/*
 * Gives Dagger one static factory for SimplePresenter. Each call to get, newInstance or
 * createInstance returns a newly constructed presenter.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class SimplePresenterFactory implements Factory<SimplePresenter> {

    private static final SimplePresenterFactory INSTANCE = new SimplePresenterFactory();

    public static SimplePresenterFactory getInstance() {
        return INSTANCE;
    }

    public static SimplePresenter newInstance() {
        return new SimplePresenter();
    }

    @Override
    public SimplePresenter get() {
        return createInstance();
    }

    public static SimplePresenter createInstance() {
        return new SimplePresenter();
    }

}
