/*
 * Exposes BlankPresenter2 unchanged, with an @Inject constructor so the injector can create it.
 */
package com.syronex.app.mvp.presenter;

import com.syronex.app.presenter.BlankPresenter2;

import javax.inject.Inject;

/**
 * 即 BlankPresenter2
 */
public class ClubThemeHistoryPresenter extends BlankPresenter2 {

    @Inject
    public ClubThemeHistoryPresenter() {
    }
}
