/*
 * Supplies QueryPresenter objects to Dagger. The one shared factory from getInstance serves get(),
 * which builds a new presenter on each call, so none is reused.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class QueryPresenterFactory implements Factory<QueryPresenter> {
    private static final QueryPresenterFactory INSTANCE = new QueryPresenterFactory();

    public static QueryPresenterFactory getInstance() {
        return INSTANCE;
    }

    public static QueryPresenter createInstance() {
        return new QueryPresenter();
    }

    public static QueryPresenter newInstance() {
        return new QueryPresenter();
    }

    @Override
    public QueryPresenter get() {
        return newInstance();
    }
}
