/*
 * Presenter for the ReservedFourContract view that adds nothing to BasePresenter; Dagger builds it
 * through the injectable constructor.
 */
package com.syronex.app.presenter;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.ReservedFourContract;

import javax.inject.Inject;

public class SidebarPresenter extends BasePresenter<ReservedFourContract.View2> implements ReservedFourContract.Presenter {

    @Inject
    public SidebarPresenter() {
    }
}
