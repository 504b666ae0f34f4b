package com.syronex.app.presenter;

import dagger.internal.Factory;

/**
 * Dagger Factory for ItemPresenter; the shared INSTANCE holds no state and each of get,
 * newInstance and createInstance constructs a new presenter.
 */
public final class ItemPresenterFactory implements Factory<ItemPresenter> {
    private static final ItemPresenterFactory INSTANCE = new ItemPresenterFactory();

    public static ItemPresenterFactory getInstance() {
        return INSTANCE;
    }

    public static ItemPresenter newInstance() {
        return new ItemPresenter();
    }

    public static ItemPresenter createInstance() {
        return new ItemPresenter();
    }

    @Override
    public ItemPresenter get() {
        return createInstance();
    }
}
