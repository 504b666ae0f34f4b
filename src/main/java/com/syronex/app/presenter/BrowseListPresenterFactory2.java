/*
 * Implements Dagger's Factory for BrowseListPresenter2. A single shared factory object is kept in
 * a static field, but provideInstance, newInstance and get each call the no-argument constructor,
 * so every call returns a new presenter and none is cached.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class BrowseListPresenterFactory2 implements Factory<BrowseListPresenter2> {
    private static final BrowseListPresenterFactory2 getInstance = new BrowseListPresenterFactory2();

    public static BrowseListPresenterFactory2 getInstance() {
        return getInstance;
    }

    public static BrowseListPresenter2 provideInstance() {
        return new BrowseListPresenter2();
    }

    public static BrowseListPresenter2 newInstance() {
        return new BrowseListPresenter2();
    }

    @Override
    public BrowseListPresenter2 get() {
        return newInstance();
    }
}
