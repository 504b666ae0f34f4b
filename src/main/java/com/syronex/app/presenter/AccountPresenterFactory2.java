/*
 * Dagger Factory for AccountPresenter2 exposed through a shared INSTANCE that holds no state; get,
 * newInstance and createInstance each build a fresh presenter, so nothing is cached.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class AccountPresenterFactory2 implements Factory<AccountPresenter2> {
    private static final AccountPresenterFactory2 INSTANCE = new AccountPresenterFactory2();

    public static AccountPresenterFactory2 getInstance() {
        return INSTANCE;
    }

    public static AccountPresenter2 newInstance() {
        return new AccountPresenter2();
    }

    public static AccountPresenter2 createInstance() {
        return new AccountPresenter2();
    }

    @Override
    public AccountPresenter2 get() {
        return createInstance();
    }
}
