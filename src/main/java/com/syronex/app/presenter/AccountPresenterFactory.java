/*
 * Supplies AccountPresenter instances to Dagger. getInstance returns the one shared factory, while
 * get, newInstance and createInstance each build a new presenter, so no presenter is cached.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class AccountPresenterFactory implements Factory<AccountPresenter> {

    private static final AccountPresenterFactory INSTANCE = new AccountPresenterFactory();

    public static AccountPresenterFactory getInstance() {
        return INSTANCE;
    }

    public static AccountPresenter newInstance() {
        return new AccountPresenter();
    }

    @Override
    public AccountPresenter get() {
        return createInstance();
    }

    public static AccountPresenter createInstance() {
        return new AccountPresenter();
    }

}
