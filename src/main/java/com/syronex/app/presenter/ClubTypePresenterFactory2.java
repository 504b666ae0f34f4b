/*
 * Implements Dagger's Factory for ClubTypePresenter2 with one static shared factory.
 * provideInstance, newInstance and get each construct a new ClubTypePresenter2 through its
 * no-argument constructor, and no instance is cached.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class ClubTypePresenterFactory2 implements Factory<ClubTypePresenter2> {
    private static final ClubTypePresenterFactory2 getInstance = new ClubTypePresenterFactory2();

    public static ClubTypePresenterFactory2 getInstance() {
        return getInstance;
    }

    public static ClubTypePresenter2 provideInstance() {
        return new ClubTypePresenter2();
    }

    public static ClubTypePresenter2 newInstance() {
        return new ClubTypePresenter2();
    }

    @Override
    public ClubTypePresenter2 get() {
        return newInstance();
    }
}
