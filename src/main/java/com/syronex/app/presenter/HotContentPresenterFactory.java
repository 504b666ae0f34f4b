/*
 * Dagger Factory for HotContentPresenter: get delegates to newInstance, and both static builders
 * call the constructor on every call, so each request yields a distinct presenter.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class HotContentPresenterFactory implements Factory<HotContentPresenter> {
    @Override
    public HotContentPresenter get() {
        return newInstance();
    }
    private static final HotContentPresenterFactory INSTANCE = new HotContentPresenterFactory();
    public static HotContentPresenterFactory getInstance(){
        return INSTANCE;
    }

    public static HotContentPresenter createInstance() {
        return new HotContentPresenter();
    }

    public static HotContentPresenter newInstance() {
        return new HotContentPresenter();
    }
}
