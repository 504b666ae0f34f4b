/*
 * Implements Dagger's Factory for SnapShotPresenter with a single static factory object.
 * provideInstance, newInstance and get each create a new SnapShotPresenter with its no-argument
 * constructor, so every request gets its own presenter.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class SnapShotPresenterFactory implements Factory<SnapShotPresenter> {
    private static final SnapShotPresenterFactory getInstance = new SnapShotPresenterFactory();

    public static SnapShotPresenterFactory getInstance() {
        return getInstance;
    }

    public static SnapShotPresenter provideInstance() {
        return new SnapShotPresenter();
    }

    public static SnapShotPresenter newInstance() {
        return new SnapShotPresenter();
    }

    @Override
    public SnapShotPresenter get() {
        return newInstance();
    }
}
