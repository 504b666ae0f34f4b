/*
 * Implements Dagger's Factory for MessagePresenter2 through a single static factory object.
 * provideInstance, newInstance and get each return a newly constructed MessagePresenter2, built
 * with its no-argument constructor, and none is cached.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class MessagePresenterFactory2 implements Factory<MessagePresenter2> {
    private static final MessagePresenterFactory2 getInstance = new MessagePresenterFactory2();

    public static MessagePresenterFactory2 getInstance() {
        return getInstance;
    }

    public static MessagePresenter2 provideInstance() {
        return new MessagePresenter2();
    }

    public static MessagePresenter2 newInstance() {
        return new MessagePresenter2();
    }

    @Override
    public MessagePresenter2 get() {
        return newInstance();
    }
}
