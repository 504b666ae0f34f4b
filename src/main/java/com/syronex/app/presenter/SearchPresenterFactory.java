/*
 * Dagger Factory for SearchPresenter: each call to get, createInstance or newInstance constructs a
 * new presenter, and getInstance returns one shared factory.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
    @Override
    public SearchPresenter get() {
        return newInstance();
    }
    private static final SearchPresenterFactory INSTANCE = new SearchPresenterFactory();
    public static SearchPresenterFactory getInstance(){
        return INSTANCE;
    }

    public static SearchPresenter createInstance() {
        return new SearchPresenter();
    }

    public static SearchPresenter newInstance() {
        return new SearchPresenter();
    }
}
