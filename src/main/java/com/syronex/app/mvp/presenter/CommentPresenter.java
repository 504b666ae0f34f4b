/*
 * Exposes CommentPresenter3 unchanged, with an @Inject constructor so the injector can create it.
 */
package com.syronex.app.mvp.presenter;

import com.syronex.app.presenter.CommentPresenter3;

import javax.inject.Inject;

/**
 * 即 CommentPresenter3
 */
public class CommentPresenter extends CommentPresenter3 {

    @Inject
    public CommentPresenter() {
    }
}
