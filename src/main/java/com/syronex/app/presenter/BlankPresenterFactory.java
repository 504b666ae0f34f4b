/*
 * Gives Dagger a shared factory for BlankPresenter. Each call to get, newInstance or
 * createInstance constructs a new presenter, with no caching or arguments.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class BlankPresenterFactory implements Factory<BlankPresenter> {

    private static final BlankPresenterFactory INSTANCE = new BlankPresenterFactory();

    public static BlankPresenterFactory getInstance() {
        return INSTANCE;
    }

    public static BlankPresenter newInstance() {
        return new BlankPresenter();
    }

    @Override
    public BlankPresenter get() {
        return createInstance();
    }

    public static BlankPresenter createInstance() {
        return new BlankPresenter();
    }

}
