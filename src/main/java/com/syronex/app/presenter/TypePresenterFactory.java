/*
 * Dagger Factory for TypePresenter with one shared INSTANCE; get calls provideInstance, and both
 * it and newInstance return a new presenter on every call.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class TypePresenterFactory implements Factory<TypePresenter> {
    private static final TypePresenterFactory INSTANCE = new TypePresenterFactory();

    public static TypePresenterFactory instance() {
        return INSTANCE;
    }

    @Override
    public TypePresenter get() {
        return provideInstance();
    }

    public static TypePresenter provideInstance() {
        return new TypePresenter();
    }

    public static TypePresenter newInstance() {
        return new TypePresenter();
    }
}
