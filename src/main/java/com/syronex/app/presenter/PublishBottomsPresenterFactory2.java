/*
 * Implements Dagger's Factory for PublishBottomsPresenter2 around one static shared factory.
 * provideInstance, newInstance and get each build a new PublishBottomsPresenter2 with its
 * no-argument constructor, so callers never share a presenter through this factory.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class PublishBottomsPresenterFactory2 implements Factory<PublishBottomsPresenter2> {
    private static final PublishBottomsPresenterFactory2 getInstance = new PublishBottomsPresenterFactory2();

    public static PublishBottomsPresenterFactory2 getInstance() {
        return getInstance;
    }

    public static PublishBottomsPresenter2 provideInstance() {
        return new PublishBottomsPresenter2();
    }

    public static PublishBottomsPresenter2 newInstance() {
        return new PublishBottomsPresenter2();
    }

    @Override
    public PublishBottomsPresenter2 get() {
        return newInstance();
    }
}
