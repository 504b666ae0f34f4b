/*
 * Dagger Factory for RankingPresenter: get, createInstance and newInstance each build a fresh
 * presenter, while getInstance returns one shared, stateless factory instance.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class RankingPresenterFactory implements Factory<RankingPresenter> {
    @Override
    public RankingPresenter get() {
        return newInstance();
    }
    private static final RankingPresenterFactory INSTANCE = new RankingPresenterFactory();
    public static RankingPresenterFactory getInstance(){
        return INSTANCE;
    }

    public static RankingPresenter createInstance() {
        return new RankingPresenter();
    }

    public static RankingPresenter newInstance() {
        return new RankingPresenter();
    }
}
