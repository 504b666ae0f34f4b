/*
 * Dagger Factory for NaviLabelPresenter: getInstance returns one shared factory, while get,
 * createPresenter and providePresenter each build a new presenter on every call.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class NaviLabelPresenterFactory implements Factory<NaviLabelPresenter> {

    private static final NaviLabelPresenterFactory INSTANCE = new NaviLabelPresenterFactory();

    public static NaviLabelPresenterFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public NaviLabelPresenter get() {
        return providePresenter();
    }

    public static NaviLabelPresenter createPresenter(){
        return new NaviLabelPresenter();
    }

    public static NaviLabelPresenter providePresenter(){
        return new NaviLabelPresenter();
    }
}
