/*
 * Binds BasePresenter to ReservedElevenContract's View2 and adds nothing beyond an injectable
 * no-argument constructor.
 */
package com.syronex.app.presenter;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.ReservedElevenContract;

import javax.inject.Inject;

public class FeedbackPresenter2 extends BasePresenter<ReservedElevenContract.View2> implements ReservedElevenContract.Presenter {

    @Inject
    public FeedbackPresenter2() {
    }

}
