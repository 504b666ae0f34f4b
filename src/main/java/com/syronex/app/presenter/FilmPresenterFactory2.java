/*
 * Dagger Factory for FilmPresenter2: each call to get, createInstance or newInstance builds a
 * fresh presenter, while getInstance returns one shared, stateless factory.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class FilmPresenterFactory2 implements Factory<FilmPresenter2> {
    @Override
    public FilmPresenter2 get() {
        return newInstance();
    }
    private static final FilmPresenterFactory2 INSTANCE = new FilmPresenterFactory2();
    public static FilmPresenterFactory2 getInstance(){
        return INSTANCE;
    }

    public static FilmPresenter2 createInstance() {
        return new FilmPresenter2();
    }

    public static FilmPresenter2 newInstance() {
        return new FilmPresenter2();
    }
}
