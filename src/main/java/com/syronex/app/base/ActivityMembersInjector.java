/*
 * Dagger members injector for BaseActivity. injectMembers asks the presenter provider for an
 * instance and stores it in mPresenter through the static injectPresenter, which can also be
 * called without an injector instance. The activity attaches that presenter to itself in onCreate.
 */
package com.syronex.app.base;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivityMembersInjector<T extends BaseContract.Presenter> implements MembersInjector<BaseActivity<T>> {

    private final Provider<T> presenterProvider;

    public ActivityMembersInjector(Provider<T> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <T extends BaseContract.Presenter> MembersInjector<BaseActivity<T>> create(
            Provider<T> presenterProvider) {
        return new ActivityMembersInjector<T>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseActivity<T> instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static <T extends BaseContract.Presenter> void injectPresenter(BaseActivity<T> instance, T presenter) {
        instance.mPresenter = presenter;
    }

}
