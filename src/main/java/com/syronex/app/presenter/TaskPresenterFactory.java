/*
 * Dagger Factory for TaskPresenter with a single shared INSTANCE; get calls provideInstance, and
 * it and newInstance construct a new presenter per call.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class TaskPresenterFactory implements Factory<TaskPresenter> {
    private static final TaskPresenterFactory INSTANCE = new TaskPresenterFactory();

    public static TaskPresenterFactory instance() {
        return INSTANCE;
    }

    @Override
    public TaskPresenter get() {
        return provideInstance();
    }

    public static TaskPresenter provideInstance() {
        return new TaskPresenter();
    }

    public static TaskPresenter newInstance() {
        return new TaskPresenter();
    }
}
