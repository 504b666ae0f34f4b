/*
 * Dagger Factory for ImageUploadPresenter that keeps a single shared factory INSTANCE; get
 * delegates to provideInstance, and it and newInstance each construct a new presenter per call.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class ImageUploadPresenterFactory implements Factory<ImageUploadPresenter> {
    private static final ImageUploadPresenterFactory INSTANCE = new ImageUploadPresenterFactory();

    public static ImageUploadPresenterFactory instance() {
        return INSTANCE;
    }

    @Override
    public ImageUploadPresenter get() {
        return provideInstance();
    }

    public static ImageUploadPresenter provideInstance() {
        return new ImageUploadPresenter();
    }

    public static ImageUploadPresenter newInstance() {
        return new ImageUploadPresenter();
    }
}
