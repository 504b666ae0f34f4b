/*
 * An injectable presenter for ReservedSixContract that adds nothing beyond BasePresenter.
 */
package com.syronex.app.presenter;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.ReservedSixContract;

import javax.inject.Inject;

public class BlankPresenter extends BasePresenter<ReservedSixContract.View2> implements ReservedSixContract.Presenter {

    @Inject
    public BlankPresenter() {
    }
}
