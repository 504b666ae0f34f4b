/*
 * A Dagger factory for FeedbackPresenter. Both get and newInstance create a new presenter on every
 * call, and create always returns the same factory object.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {

    @Override
    public FeedbackPresenter get() {
        return provideInstance();
    }

    public static FeedbackPresenter provideInstance() {
        return new FeedbackPresenter();
    }

    @SuppressWarnings("unused")
    public static FeedbackPresenterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FeedbackPresenter newInstance() {
        return new FeedbackPresenter();
    }

    /**
     * The holder class runs its initialiser once, on the first create call, and every caller
     * shares the resulting INSTANCE.
     */
    private static final class InstanceHolder {
        private static final FeedbackPresenterFactory INSTANCE = new FeedbackPresenterFactory();

    }
}
