/*
 * Provides ClubPhotoPresenter to Dagger through a single shared factory instance. Every call to
 * get, newInstance or createInstance returns a newly built presenter.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class ClubPhotoPresenterFactory implements Factory<ClubPhotoPresenter> {

    private static final ClubPhotoPresenterFactory INSTANCE = new ClubPhotoPresenterFactory();

    public static ClubPhotoPresenterFactory getInstance() {
        return INSTANCE;
    }

    public static ClubPhotoPresenter newInstance() {
        return new ClubPhotoPresenter();
    }

    @Override
    public ClubPhotoPresenter get() {
        return createInstance();
    }

    public static ClubPhotoPresenter createInstance() {
        return new ClubPhotoPresenter();
    }

}
