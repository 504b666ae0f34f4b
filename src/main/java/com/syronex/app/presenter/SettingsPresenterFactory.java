/*
 * Supplies SettingsPresenter to Dagger. getInstance returns the single static factory, and get,
 * newInstance and createInstance each create a new presenter, so no instance is shared.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {

    private static final SettingsPresenterFactory INSTANCE = new SettingsPresenterFactory();

    public static SettingsPresenterFactory getInstance() {
        return INSTANCE;
    }

    public static SettingsPresenter newInstance() {
        return new SettingsPresenter();
    }

    @Override
    public SettingsPresenter get() {
        return createInstance();
    }

    public static SettingsPresenter createInstance() {
        return new SettingsPresenter();
    }

}
