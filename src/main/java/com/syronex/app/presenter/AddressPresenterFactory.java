/*
 * Supplies ImageDetailPresenter objects to Dagger. The one shared factory from getInstance serves
 * get(), and get() builds a new presenter on each call.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class AddressPresenterFactory implements Factory<ImageDetailPresenter> {
    private static final AddressPresenterFactory INSTANCE = new AddressPresenterFactory();

    public static AddressPresenterFactory getInstance() {
        return INSTANCE;
    }

    /**
     * createInstance and newInstance both construct a fresh presenter with no arguments.
     */
    public static ImageDetailPresenter createInstance() {
        return new ImageDetailPresenter();
    }

    public static ImageDetailPresenter newInstance() {
        return new ImageDetailPresenter();
    }

    @Override
    public ImageDetailPresenter get() {
        return newInstance();
    }
}
