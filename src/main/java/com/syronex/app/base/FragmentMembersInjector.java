/*
 * Dagger members injector for BaseFragment. injectMembers asks the presenter provider for an
 * instance and stores it in the fragment's presenter field through the static injectPresenter,
 * which can also be called directly. The fragment attaches that presenter in its own onCreate.
 */
package com.syronex.app.base;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FragmentMembersInjector<T extends BaseContract.Presenter> implements MembersInjector<BaseFragment<T>> {

    private final Provider<T> presenterProvider;

    public FragmentMembersInjector(Provider<T> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <T extends BaseContract.Presenter> MembersInjector<BaseFragment<T>> create(
            Provider<T> presenterProvider) {
        return new FragmentMembersInjector<T>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseFragment<T> instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static <T extends BaseContract.Presenter> void injectPresenter(BaseFragment<T> instance, T presenter) {
        instance.presenter = presenter;
    }

}
