/*
 * Dagger Factory for CoverImagePresenter: getInstance returns one shared factory object, but get,
 * createPresenter and providePresenter each build a new presenter, so nothing is cached between
 * calls.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class CoverImagePresenterFactory implements Factory<CoverImagePresenter> {

    private static final CoverImagePresenterFactory INSTANCE = new CoverImagePresenterFactory();

    public static CoverImagePresenterFactory getInstance () {
        return INSTANCE;
    }

    @Override
    public CoverImagePresenter get() {
        return providePresenter();
    }

    public static CoverImagePresenter createPresenter(){
        return new CoverImagePresenter();
    }

    public static CoverImagePresenter providePresenter(){
        return new CoverImagePresenter();
    }
}
