/*
 * Binds ReservedTwelveContract's view to BasePresenter with no methods of its own; Dagger builds
 * it through the empty injectable constructor.
 */
package com.syronex.app.presenter;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.ReservedTwelveContract;

import javax.inject.Inject;

public class AccountPresenter3 extends BasePresenter<ReservedTwelveContract.View2> implements ReservedTwelveContract.Presenter {

    @Inject
    public AccountPresenter3() {
    }
}
