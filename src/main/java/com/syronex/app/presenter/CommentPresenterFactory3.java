/*
 * Supplies MessagePresenter3 objects to Dagger. The one shared factory from getInstance serves
 * get(), which builds a new presenter on each call, so no instance is reused.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class CommentPresenterFactory3 implements Factory<MessagePresenter3> {
    private static final CommentPresenterFactory3 INSTANCE = new CommentPresenterFactory3();

    public static CommentPresenterFactory3 getInstance() {
        return INSTANCE;
    }

    public static MessagePresenter3 createInstance() {
        return new MessagePresenter3();
    }

    public static MessagePresenter3 newInstance() {
        return new MessagePresenter3();
    }

    @Override
    public MessagePresenter3 get() {
        return newInstance();
    }
}
