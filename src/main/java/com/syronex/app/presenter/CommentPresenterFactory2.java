/*
 * Dagger Factory for CommentPresenter4: the factory itself is one shared INSTANCE, while get,
 * provideInstance and newInstance each build a fresh presenter, so no two calls return the same
 * object.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class CommentPresenterFactory2 implements Factory<CommentPresenter4> {
    private static final CommentPresenterFactory2 INSTANCE = new CommentPresenterFactory2();

    public static CommentPresenterFactory2 instance() {
        return INSTANCE;
    }

    @Override
    public CommentPresenter4 get() {
        return provideInstance();
    }

    public static CommentPresenter4 provideInstance() {
        return new CommentPresenter4();
    }

    public static CommentPresenter4 newInstance() {
        return new CommentPresenter4();
    }
}
