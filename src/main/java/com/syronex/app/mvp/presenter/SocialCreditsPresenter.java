/*
 * Exposes SimplePresenter2 unchanged, with an @Inject constructor so the injector can create it.
 */
package com.syronex.app.mvp.presenter;

import com.syronex.app.presenter.SimplePresenter2;

import javax.inject.Inject;

/**
 * 即 SimplePresenter2
 */
public class SocialCreditsPresenter extends SimplePresenter2 {

    @Inject
    public SocialCreditsPresenter() {
    }
}
