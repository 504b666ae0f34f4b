/*
 * Dagger Factory for InvitePresenter: getInstance returns one shared factory, while get,
 * createPresenter and providePresenter each construct a new presenter on every call.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class InvitePresenterFactory implements Factory<InvitePresenter> {

    private static final InvitePresenterFactory INSTANCE = new InvitePresenterFactory();

    public static InvitePresenterFactory getInstance () {
        return INSTANCE;
    }

    @Override
    public InvitePresenter get() {
        return providePresenter();
    }

    public static InvitePresenter createPresenter(){
        return new InvitePresenter();
    }

    public static InvitePresenter providePresenter(){
        return new InvitePresenter();
    }
}
