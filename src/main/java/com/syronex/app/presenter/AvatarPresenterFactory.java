/*
 * A Dagger factory for AvatarPresenter. Both get and newInstance construct a new presenter on
 * every call, and create returns one shared factory object.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class AvatarPresenterFactory implements Factory<AvatarPresenter> {

    @Override
    public AvatarPresenter get() {
        return provideInstance();
    }

    public static AvatarPresenter provideInstance() {
        return new AvatarPresenter();
    }

    @SuppressWarnings("unused")
    public static AvatarPresenterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AvatarPresenter newInstance() {
        return new AvatarPresenter();
    }

    /**
     * The holder class is initialised on the first call to create, and class initialisation runs
     * only once, so every later call returns the same INSTANCE.
     */
    private static final class InstanceHolder {
        private static final AvatarPresenterFactory INSTANCE = new AvatarPresenterFactory();

    }
}
