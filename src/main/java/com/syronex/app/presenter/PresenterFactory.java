/*
 * Dagger Factory for RegisterImPresenter: get, createInstance and newInstance each call its
 * no-argument constructor, and getInstance returns one shared factory.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<RegisterImPresenter> {
    @Override
    public RegisterImPresenter get() {
        return newInstance();
    }
    private static final PresenterFactory INSTANCE = new PresenterFactory();
    public static PresenterFactory getInstance(){
        return INSTANCE;
    }

    public static RegisterImPresenter createInstance() {
        return new RegisterImPresenter();
    }

    public static RegisterImPresenter newInstance() {
        return new RegisterImPresenter();
    }
}
