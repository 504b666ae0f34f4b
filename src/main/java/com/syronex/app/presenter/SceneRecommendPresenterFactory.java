/*
 * Implements Dagger's Factory for SceneRecommendPresenter, holding a single factory object in a
 * static field. provideInstance, newInstance and get each return a freshly constructed
 * SceneRecommendPresenter built with the no-argument constructor, and none is cached.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class SceneRecommendPresenterFactory implements Factory<SceneRecommendPresenter> {
    private static final SceneRecommendPresenterFactory getInstance = new SceneRecommendPresenterFactory();

    public static SceneRecommendPresenterFactory getInstance() {
        return getInstance;
    }

    public static SceneRecommendPresenter provideInstance() {
        return new SceneRecommendPresenter();
    }

    public static SceneRecommendPresenter newInstance() {
        return new SceneRecommendPresenter();
    }

    @Override
    public SceneRecommendPresenter get() {
        return newInstance();
    }
}
