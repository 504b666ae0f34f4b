/*
 * Supplies CarouselPresenter objects through Dagger's Factory interface: get, createInstance and
 * newInstance each build a fresh presenter, while getInstance hands out one shared factory.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class CarouselPresenterFactory implements Factory<CarouselPresenter> {
    @Override
    public CarouselPresenter get() {
        return newInstance();
    }
    /**
     * The factory holds no state, so this single eagerly built instance can serve every caller.
     */
    private static final CarouselPresenterFactory INSTANCE = new CarouselPresenterFactory();
    public static CarouselPresenterFactory getInstance(){
        return INSTANCE;
    }

    public static CarouselPresenter createInstance() {
        return new CarouselPresenter();
    }

    public static CarouselPresenter newInstance() {
        return new CarouselPresenter();
    }
}
