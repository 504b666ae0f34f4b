/*
 * Dagger Factory for CommentPresenter3: get delegates to newInstance, and both static builders
 * call the no-argument constructor each time, so no presenter is reused.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class CommentPresenterFactory implements Factory<CommentPresenter3> {
    @Override
    public CommentPresenter3 get() {
        return newInstance();
    }
    /**
     * One stateless factory shared through getInstance.
     */
    private static final CommentPresenterFactory INSTANCE = new CommentPresenterFactory();
    public static CommentPresenterFactory getInstance(){
        return INSTANCE;
    }

    public static CommentPresenter3 createInstance() {
        return new CommentPresenter3();
    }

    public static CommentPresenter3 newInstance() {
        return new CommentPresenter3();
    }
}
