/*
 * Dagger Factory for SharePresenter with a single shared INSTANCE; get calls provideInstance, and
 * it and newInstance construct a new presenter per call.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class SharePresenterFactory implements Factory<SharePresenter> {
    private static final SharePresenterFactory INSTANCE = new SharePresenterFactory();

    public static SharePresenterFactory instance() {
        return INSTANCE;
    }

    @Override
    public SharePresenter get() {
        return provideInstance();
    }

    public static SharePresenter provideInstance() {
        return new SharePresenter();
    }

    public static SharePresenter newInstance() {
        return new SharePresenter();
    }
}
