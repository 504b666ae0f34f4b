/*
 * A Dagger factory for SettingsPresenter2. Both get and newInstance build a fresh presenter per
 * call, and create returns the one factory held by the nested holder.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class SettingsPresenterFactory2 implements Factory<SettingsPresenter2> {

    @Override
    public SettingsPresenter2 get() {
        return provideInstance();
    }

    public static SettingsPresenter2 provideInstance() {
        return new SettingsPresenter2();
    }

    @SuppressWarnings("unused")
    public static SettingsPresenterFactory2 create() {
        return InstanceHolder.INSTANCE;
    }

    public static SettingsPresenter2 newInstance() {
        return new SettingsPresenter2();
    }

    /**
     * Class initialisation of the holder runs once, so every create call returns this same
     * INSTANCE.
     */
    private static final class InstanceHolder {
        private static final SettingsPresenterFactory2 INSTANCE = new SettingsPresenterFactory2();

    }
}
