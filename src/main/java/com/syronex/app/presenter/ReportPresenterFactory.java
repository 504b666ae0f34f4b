/*
 * A Dagger factory that produces BlankPresenter2. Both get and newInstance construct a new one on
 * each call, and create always returns the same factory object.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class ReportPresenterFactory implements Factory<BlankPresenter2> {
    @Override
    public BlankPresenter2 get() {
        return provideInstance();
    }

    public static BlankPresenter2 provideInstance() {
        return new BlankPresenter2();
    }

    @SuppressWarnings("unused") public static ReportPresenterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BlankPresenter2 newInstance() {
        return new BlankPresenter2();
    }

    /**
     * INSTANCE comes into being the first time create touches the holder class, and it is never
     * replaced.
     */
    private static final class InstanceHolder {
        private static final ReportPresenterFactory INSTANCE = new ReportPresenterFactory();
    }
}
