/*
 * Dagger Factory for PhotoPresenter with one shared factory INSTANCE; get calls provideInstance,
 * and both it and newInstance return a new presenter on every call.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class PhotoPresenterFactory implements Factory<PhotoPresenter> {
    private static final PhotoPresenterFactory INSTANCE = new PhotoPresenterFactory();

    public static PhotoPresenterFactory instance() {
        return INSTANCE;
    }

    @Override
    public PhotoPresenter get() {
        return provideInstance();
    }

    public static PhotoPresenter provideInstance() {
        return new PhotoPresenter();
    }

    public static PhotoPresenter newInstance() {
        return new PhotoPresenter();
    }
}
