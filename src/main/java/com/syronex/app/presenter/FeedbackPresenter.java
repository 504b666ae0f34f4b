/*
 * A presenter with no requests of its own: it only ties ReservedTenContract's view type to
 * BasePresenter and gives Dagger an injectable constructor.
 */
package com.syronex.app.presenter;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.ReservedTenContract;

import javax.inject.Inject;

public class FeedbackPresenter extends BasePresenter<ReservedTenContract.View2> implements ReservedTenContract.Presenter {

    @Inject
    public FeedbackPresenter() {

    }
}
