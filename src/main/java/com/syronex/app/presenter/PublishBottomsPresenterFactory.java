package com.syronex.app.presenter;

import dagger.internal.Factory;

/**
 * Dagger Factory for PublishBottomsPresenter; the shared INSTANCE keeps no state, and get,
 * newInstance and createInstance each return a freshly constructed presenter, so no two injections
 * share a presenter.
 */
public final class PublishBottomsPresenterFactory implements Factory<PublishBottomsPresenter> {
    private static final PublishBottomsPresenterFactory INSTANCE = new PublishBottomsPresenterFactory();

    public static PublishBottomsPresenterFactory getInstance() {
        return INSTANCE;
    }

    public static PublishBottomsPresenter newInstance() {
        return new PublishBottomsPresenter();
    }

    public static PublishBottomsPresenter createInstance() {
        return new PublishBottomsPresenter();
    }

    @Override
    public PublishBottomsPresenter get() {
        return createInstance();
    }
}
