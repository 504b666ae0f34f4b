/*
 * Supplies BillPresenter instances to Dagger. The factory itself is a single static instance, but
 * get, newInstance and createInstance each return a fresh presenter.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class BillPresenterFactory implements Factory<BillPresenter> {

    private static final BillPresenterFactory INSTANCE = new BillPresenterFactory();

    public static BillPresenterFactory getInstance() {
        return INSTANCE;
    }

    public static BillPresenter newInstance() {
        return new BillPresenter();
    }

    @Override
    public BillPresenter get() {
        return createInstance();
    }

    public static BillPresenter createInstance() {
        return new BillPresenter();
    }

}
