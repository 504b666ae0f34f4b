package com.syronex.app.presenter;

import dagger.internal.Factory;

/**
 * Dagger Factory for FilmPresenter; get calls createInstance, so every injection gets a new
 * presenter and the shared INSTANCE keeps no state.
 */
public final class FilmPresenterFactory implements Factory<FilmPresenter> {
    private static final FilmPresenterFactory INSTANCE = new FilmPresenterFactory();

    public static FilmPresenterFactory getInstance() {
        return INSTANCE;
    }

    public static FilmPresenter newInstance() {
        return new FilmPresenter();
    }

    public static FilmPresenter createInstance() {
        return new FilmPresenter();
    }

    @Override
    public FilmPresenter get() {
        return createInstance();
    }
}
