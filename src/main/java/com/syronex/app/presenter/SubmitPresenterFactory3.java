/*
 * Supplies SubmitPresenter3 objects to Dagger. The one shared factory from getInstance serves
 * get(), which builds a new presenter on each call, so none is reused.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class SubmitPresenterFactory3 implements Factory<SubmitPresenter3> {
    private static final SubmitPresenterFactory3 INSTANCE = new SubmitPresenterFactory3();

    public static SubmitPresenterFactory3 getInstance() {
        return INSTANCE;
    }

    public static SubmitPresenter3 createInstance() {
        return new SubmitPresenter3();
    }

    public static SubmitPresenter3 newInstance() {
        return new SubmitPresenter3();
    }

    @Override
    public SubmitPresenter3 get() {
        return newInstance();
    }
}
