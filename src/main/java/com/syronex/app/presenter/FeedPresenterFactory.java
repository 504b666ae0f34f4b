/*
 * Dagger Factory for FeedPresenter: get, createInstance and newInstance each construct a new
 * presenter, and getInstance returns the one shared factory.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class FeedPresenterFactory implements Factory<FeedPresenter> {
    @Override
    public FeedPresenter get() {
        return newInstance();
    }
    private static final FeedPresenterFactory INSTANCE = new FeedPresenterFactory();
    public static FeedPresenterFactory getInstance(){
        return INSTANCE;
    }

    public static FeedPresenter createInstance() {
        return new FeedPresenter();
    }

    public static FeedPresenter newInstance() {
        return new FeedPresenter();
    }
}
