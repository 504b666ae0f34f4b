/*
 * Exposes RewardPresenter2 unchanged, with an @Inject constructor so the injector can create it.
 */
package com.syronex.app.mvp.presenter;

import com.syronex.app.presenter.RewardPresenter2;

import javax.inject.Inject;

/**
 * 即 RewardPresenter2
 */
public class ShareClubPresenter extends RewardPresenter2 {

    @Inject
    public ShareClubPresenter() {
    }
}
