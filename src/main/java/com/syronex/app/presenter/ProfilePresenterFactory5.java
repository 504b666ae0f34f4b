/*
 * Supplies AccountPresenter3 objects to Dagger. The one shared factory from getInstance serves
 * get(), which builds a new presenter on each call, so no instance is reused.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class ProfilePresenterFactory5 implements Factory<AccountPresenter3> {
    private static final ProfilePresenterFactory5 INSTANCE = new ProfilePresenterFactory5();

    public static ProfilePresenterFactory5 getInstance() {
        return INSTANCE;
    }

    public static AccountPresenter3 createInstance() {
        return new AccountPresenter3();
    }

    public static AccountPresenter3 newInstance() {
        return new AccountPresenter3();
    }

    @Override
    public AccountPresenter3 get() {
        return newInstance();
    }
}
