/*
 * Supplies ImagePublishPresenter objects to Dagger. The one shared factory from getInstance serves
 * get(), which builds a new presenter on each call, so callers never share an instance through it.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class ImagePublishPresenterFactory implements Factory<ImagePublishPresenter> {
    private static final ImagePublishPresenterFactory INSTANCE = new ImagePublishPresenterFactory();

    public static ImagePublishPresenterFactory getInstance() {
        return INSTANCE;
    }

    public static ImagePublishPresenter createInstance() {
        return new ImagePublishPresenter();
    }

    public static ImagePublishPresenter newInstance() {
        return new ImagePublishPresenter();
    }

    @Override
    public ImagePublishPresenter get() {
        return newInstance();
    }
}
