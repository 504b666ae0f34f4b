/*
 * A Dagger factory that produces SummaryPresenter. Both get and newInstance build a fresh
 * presenter on each call, and create returns one factory instance that is shared.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class CommonSummaryPresenterFactory implements Factory<SummaryPresenter> {

    @Override
    public SummaryPresenter get() {
        return provideInstance();
    }

    public static SummaryPresenter provideInstance() {
        return new SummaryPresenter();
    }

    @SuppressWarnings("unused")
    public static CommonSummaryPresenterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SummaryPresenter newInstance() {
        return new SummaryPresenter();
    }

    /**
     * The nested holder delays creating INSTANCE until create first runs, and it creates it only
     * once.
     */
    private static final class InstanceHolder {
        private static final CommonSummaryPresenterFactory INSTANCE = new CommonSummaryPresenterFactory();

    }
}
