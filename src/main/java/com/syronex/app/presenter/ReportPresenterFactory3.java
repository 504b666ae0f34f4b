/*
 * Dagger Factory for ReportPresenter; the factory is a single shared INSTANCE, but get,
 * provideInstance and newInstance each return a newly constructed presenter.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class ReportPresenterFactory3 implements Factory<ReportPresenter> {
    private static final ReportPresenterFactory3 INSTANCE = new ReportPresenterFactory3();

    public static ReportPresenterFactory3 instance() {
        return INSTANCE;
    }

    @Override
    public ReportPresenter get() {
        return provideInstance();
    }

    public static ReportPresenter provideInstance() {
        return new ReportPresenter();
    }

    public static ReportPresenter newInstance() {
        return new ReportPresenter();
    }
}
