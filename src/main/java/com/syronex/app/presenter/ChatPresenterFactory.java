/*
 * A Dagger factory whose product is SidebarPresenter. Both get and newInstance construct a new
 * SidebarPresenter on every call, and create always returns one shared factory.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class ChatPresenterFactory implements Factory<SidebarPresenter> {

    @Override
    public SidebarPresenter get() {
        return provideInstance();
    }

    public static SidebarPresenter provideInstance() {
        return new SidebarPresenter();
    }

    @SuppressWarnings("unused")
    public static ChatPresenterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SidebarPresenter newInstance() {
        return new SidebarPresenter();
    }

    /**
     * INSTANCE is built when create first touches this class and is reused for every later create
     * call.
     */
    private static final class InstanceHolder {
        private static final ChatPresenterFactory INSTANCE = new ChatPresenterFactory();

    }
}
