/*
 * Exposes SimplePresenter unchanged, with an @Inject constructor so the injector can create it.
 */
package com.syronex.app.mvp.presenter;

import com.syronex.app.presenter.SimplePresenter;

import javax.inject.Inject;

/**
 * 即 SimplePresenter
 */
public class GuidePresenter extends SimplePresenter {

    @Inject
    public GuidePresenter() {
    }
}
