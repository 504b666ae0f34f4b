package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class ClubPresenterFactory2 implements Factory<ClubPresenter2>{

    /**
     * One shared factory is enough because it holds no state, so every caller of getInstance gets
     * this same object.
     */
    private static final ClubPresenterFactory2 INSTANCE = new ClubPresenterFactory2();

    public static ClubPresenterFactory2 getInstance() {
        return INSTANCE;
    }
    public static ClubPresenter2 newInstance() {
        return new ClubPresenter2();
    }
    public static ClubPresenter2 provide() {
        return new ClubPresenter2();
    }

    /**
     * Each call builds a fresh ClubPresenter2 through provide, so no presenter is cached or reused
     * between calls.
     */
    @Override
    public ClubPresenter2 get() {
        return provide();
    }
}
