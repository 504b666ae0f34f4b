/*
 * Exposes CommentPresenter2 unchanged, with an @Inject constructor so the injector can create it.
 */
package com.syronex.app.mvp.presenter;

import com.syronex.app.presenter.CommentPresenter2;

import javax.inject.Inject;

/**
 * 即 CommentPresenter2
 */
public class TaskPresenter extends CommentPresenter2 {

    @Inject
    public TaskPresenter() {
    }
}
