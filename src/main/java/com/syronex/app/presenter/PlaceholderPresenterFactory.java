/*
 * Dagger Factory for PlaceholderPresenter, exposed through a shared INSTANCE with no state; get
 * delegates to createInstance, so each request for a presenter yields a new instance with no
 * arguments.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class PlaceholderPresenterFactory implements Factory<PlaceholderPresenter> {
    private static final PlaceholderPresenterFactory INSTANCE = new PlaceholderPresenterFactory();

    public static PlaceholderPresenterFactory getInstance() {
        return INSTANCE;
    }

    public static PlaceholderPresenter newInstance() {
        return new PlaceholderPresenter();
    }

    public static PlaceholderPresenter createInstance() {
        return new PlaceholderPresenter();
    }

    @Override
    public PlaceholderPresenter get() {
        return createInstance();
    }
}
