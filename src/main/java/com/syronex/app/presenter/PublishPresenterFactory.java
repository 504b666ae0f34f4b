/*
 * A Dagger factory for PublishPresenter. Both get and newInstance construct a new presenter on
 * each call, and create returns a single shared factory.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class PublishPresenterFactory implements Factory<PublishPresenter> {

    @Override
    public PublishPresenter get() {
        return provideInstance();
    }

    public static PublishPresenter provideInstance() {
        return new PublishPresenter();
    }

    @SuppressWarnings("unused")
    public static PublishPresenterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PublishPresenter newInstance() {
        return new PublishPresenter();
    }

    /**
     * The holder class is initialised once, on the first create call, so INSTANCE is shared by
     * every caller.
     */
    private static final class InstanceHolder {
        private static final PublishPresenterFactory INSTANCE = new PublishPresenterFactory();

    }
}
