/*
 * Implements Dagger's Factory for SettingsPresenter3 with one shared static factory instance.
 * provideInstance, newInstance and get each build a new SettingsPresenter3 through its no-argument
 * constructor, so nothing is cached. A separate static createInstance builds an ArticlePresenter
 * instead.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class SettingsPresenterFactory3 implements Factory<SettingsPresenter3> {
    private static final SettingsPresenterFactory3 getInstance = new SettingsPresenterFactory3();

    public static SettingsPresenterFactory3 getInstance() {
        return getInstance;
    }

    public static SettingsPresenter3 provideInstance() {
        return new SettingsPresenter3();
    }

    public static ArticlePresenter createInstance() {
        return new ArticlePresenter();
    }

    public static SettingsPresenter3 newInstance() {
        return new SettingsPresenter3();
    }

    @Override
    public SettingsPresenter3 get() {
        return newInstance();
    }
}
