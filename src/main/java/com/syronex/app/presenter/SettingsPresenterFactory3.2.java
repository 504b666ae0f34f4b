package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class SettingsPresenterFactory3 implements Factory<ArticlePresenter> {
    private static final SettingsPresenterFactory3 INSTANCE = new SettingsPresenterFactory3();

    public static SettingsPresenterFactory3 getInstance() {
        return INSTANCE;
    }

    public static ArticlePresenter createInstance() {
        return new ArticlePresenter();
    }

    public static ArticlePresenter newInstance() {
        return new ArticlePresenter();
    }

    @Override
    public ArticlePresenter get() {
        return newInstance();
    }
}
