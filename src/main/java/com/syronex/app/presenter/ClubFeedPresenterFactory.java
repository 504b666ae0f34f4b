/*
 * Dagger factory for ClubFeedPresenter. The static INSTANCE is shared through getInstance, but get
 * delegates to provideInstance, so each request for a presenter yields a new ClubFeedPresenter.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class ClubFeedPresenterFactory implements Factory<ClubFeedPresenter>  {
    private static final ClubFeedPresenterFactory INSTANCE = new ClubFeedPresenterFactory();

    public static ClubFeedPresenterFactory getInstance()
    {
        return INSTANCE;
    }

    public static ClubFeedPresenter newInstance()
    {
        return new ClubFeedPresenter();
    }

    public static ClubFeedPresenter provideInstance()
    {
        return new ClubFeedPresenter();
    }

    @Override
    public ClubFeedPresenter get()
    {
        return provideInstance();
    }
}
