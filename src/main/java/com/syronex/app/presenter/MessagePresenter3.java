/*
 * Presenter for ReservedZeroContract's view that adds nothing to BasePresenter; Dagger builds it
 * through the empty injectable constructor.
 */
package com.syronex.app.presenter;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.ReservedZeroContract;

import javax.inject.Inject;

public class MessagePresenter3 extends BasePresenter<ReservedZeroContract.View2> implements ReservedZeroContract.Presenter {

    @Inject
    public MessagePresenter3() {
    }
}
