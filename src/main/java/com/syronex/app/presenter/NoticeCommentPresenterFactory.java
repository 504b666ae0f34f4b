/*
 * Supplies NoticeCommentPresenter objects to Dagger. The one shared factory from getInstance
 * serves get(), which builds a new presenter on every call, so no presenter instance is cached or
 * reused here.
 */
package com.syronex.app.presenter;

import dagger.internal.Factory;

public final class NoticeCommentPresenterFactory implements Factory<NoticeCommentPresenter> {
    private static final NoticeCommentPresenterFactory INSTANCE = new NoticeCommentPresenterFactory();

    public static NoticeCommentPresenterFactory getInstance() {
        return INSTANCE;
    }

    public static NoticeCommentPresenter createInstance() {
        return new NoticeCommentPresenter();
    }

    public static NoticeCommentPresenter newInstance() {
        return new NoticeCommentPresenter();
    }

    @Override
    public NoticeCommentPresenter get() {
        return newInstance();
    }
}
