/*
 * Provides ProfilePresenter to Dagger from one shared factory instance. get, newInstance and
 * createInstance each return a separate new presenter.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {

    private static final ProfilePresenterFactory INSTANCE = new ProfilePresenterFactory();

    public static ProfilePresenterFactory getInstance() {
        return INSTANCE;
    }

    public static ProfilePresenter newInstance() {
        return new ProfilePresenter();
    }

    @Override
    public ProfilePresenter get() {
        return createInstance();
    }

    public static ProfilePresenter createInstance() {
        return new ProfilePresenter();
    }

}
