/*
 * Dagger Factory producing MomentPresenter: getInstance returns one shared factory, and get,
 * createPresenter and providePresenter each construct a new instance per call.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class PresenterFactory2 implements Factory<MomentPresenter> {

    private static final PresenterFactory2 INSTANCE = new PresenterFactory2();

    public static PresenterFactory2 getInstance () {
        return INSTANCE;
    }

    @Override
    public MomentPresenter get() {
        return providePresenter();
    }

    public static MomentPresenter createPresenter(){
        return new MomentPresenter();
    }

    public static MomentPresenter providePresenter(){
        return new MomentPresenter();
    }
}
