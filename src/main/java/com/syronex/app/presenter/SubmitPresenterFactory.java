/*
 * Supplies SubmitPresenter to Dagger. The factory is one static instance, while get, newInstance
 * and createInstance each build a new presenter with no cached state.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class SubmitPresenterFactory implements Factory<SubmitPresenter> {

    private static final SubmitPresenterFactory INSTANCE = new SubmitPresenterFactory();

    public static SubmitPresenterFactory getInstance() {
        return INSTANCE;
    }

    public static SubmitPresenter newInstance() {
        return new SubmitPresenter();
    }

    @Override
    public SubmitPresenter get() {
        return createInstance();
    }

    public static SubmitPresenter createInstance() {
        return new SubmitPresenter();
    }

}
