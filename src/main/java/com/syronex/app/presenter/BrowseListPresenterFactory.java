/*
 * Dagger Factory for BrowseListPresenter, reached through the shared INSTANCE; get delegates to
 * createInstance, so every call returns a new presenter built with the no-argument constructor.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class BrowseListPresenterFactory implements Factory<BrowseListPresenter> {
    private static final BrowseListPresenterFactory INSTANCE = new BrowseListPresenterFactory();

    public static BrowseListPresenterFactory getInstance() {
        return INSTANCE;
    }

    public static BrowseListPresenter newInstance() {
        return new BrowseListPresenter();
    }

    public static BrowseListPresenter createInstance() {
        return new BrowseListPresenter();
    }

    @Override
    public BrowseListPresenter get() {
        return createInstance();
    }
}
