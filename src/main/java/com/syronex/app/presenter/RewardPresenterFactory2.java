/*
 * Dagger Factory for RewardPresenter2 holding one shared factory INSTANCE; get, provideInstance
 * and newInstance each create a new presenter rather than reusing one.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class RewardPresenterFactory2 implements Factory<RewardPresenter2> {
    private static final RewardPresenterFactory2 INSTANCE = new RewardPresenterFactory2();

    public static RewardPresenterFactory2 instance() {
        return INSTANCE;
    }

    @Override
    public RewardPresenter2 get() {
        return provideInstance();
    }

    public static RewardPresenter2 provideInstance() {
        return new RewardPresenter2();
    }

    public static RewardPresenter2 newInstance() {
        return new RewardPresenter2();
    }
}
