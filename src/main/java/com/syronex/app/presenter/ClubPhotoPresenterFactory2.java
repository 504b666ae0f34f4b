/*
 * Implements Dagger's Factory for ClubPhotoPresenter2 around one shared factory instance.
 * provideInstance, newInstance and get each build a fresh presenter with the no-argument
 * constructor, so repeated calls never return the same object.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class ClubPhotoPresenterFactory2 implements Factory<ClubPhotoPresenter2> {
    private static final ClubPhotoPresenterFactory2 getInstance = new ClubPhotoPresenterFactory2();

    public static ClubPhotoPresenterFactory2 getInstance() {
        return getInstance;
    }

    public static ClubPhotoPresenter2 provideInstance() {
        return new ClubPhotoPresenter2();
    }

    public static ClubPhotoPresenter2 newInstance() {
        return new ClubPhotoPresenter2();
    }

    @Override
    public ClubPhotoPresenter2 get() {
        return newInstance();
    }
}
