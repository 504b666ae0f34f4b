/*
 * An injectable presenter for ReservedThreeContract with no behavior beyond BasePresenter.
 */
package com.syronex.app.presenter;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.ReservedThreeContract;

import javax.inject.Inject;

public class StubPresenter extends BasePresenter<ReservedThreeContract.View2> implements ReservedThreeContract.Presenter {

    @Inject
    public StubPresenter() {
    }
}
