/*
 * Dagger Factory for ProfilePresenter4: one shared factory INSTANCE, with get, provideInstance and
 * newInstance each building a separate presenter on every call.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class ProfilePresenterFactory4 implements Factory<ProfilePresenter4> {
    private static final ProfilePresenterFactory4 INSTANCE = new ProfilePresenterFactory4();

    public static ProfilePresenterFactory4 instance() {
        return INSTANCE;
    }

    @Override
    public ProfilePresenter4 get() {
        return provideInstance();
    }

    public static ProfilePresenter4 provideInstance() {
        return new ProfilePresenter4();
    }

    public static ProfilePresenter4 newInstance() {
        return new ProfilePresenter4();
    }
}
