/*
 * A Dagger factory that produces CommentPresenter. Both get and newInstance build a new
 * CommentPresenter on each call, and create returns one shared factory.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class SummaryPresenterFactory implements Factory<CommentPresenter> {

    @Override
    public CommentPresenter get() {
        return provideInstance();
    }

    public static CommentPresenter provideInstance() {
        return new CommentPresenter();
    }

    @SuppressWarnings("unused")
    public static SummaryPresenterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CommentPresenter newInstance() {
        return new CommentPresenter();
    }

    /**
     * The nested holder creates INSTANCE once, on the first create call, and every later call
     * reuses it.
     */
    private static final class InstanceHolder {
        private static final SummaryPresenterFactory INSTANCE = new SummaryPresenterFactory();

    }
}
