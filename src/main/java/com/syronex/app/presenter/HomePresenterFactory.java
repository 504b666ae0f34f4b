/*
 * Dagger Factory for HomePresenter: get, createInstance and newInstance each build a new
 * presenter, and getInstance returns the single shared factory.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class HomePresenterFactory implements Factory<HomePresenter> {
    @Override
    public HomePresenter get() {
        return newInstance();
    }
    private static final HomePresenterFactory INSTANCE = new HomePresenterFactory();
    public static HomePresenterFactory getInstance(){
        return INSTANCE;
    }

    public static HomePresenter createInstance() {
        return new HomePresenter();
    }

    public static HomePresenter newInstance() {
        return new HomePresenter();
    }
}
