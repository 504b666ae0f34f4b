/*
 * Presenter for ReservedTwoContract's view with no methods beyond BasePresenter; Dagger creates it
 * via the empty injectable constructor.
 */
package com.syronex.app.presenter;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.ReservedTwoContract;

import javax.inject.Inject;

public class ReportPresenter extends BasePresenter<ReservedTwoContract.View2> implements ReservedTwoContract.Presenter {

    @Inject
    public ReportPresenter() {
    }
}
