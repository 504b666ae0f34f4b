/*
 * Injectable presenter that binds ReservedSevenContract's view type to BasePresenter and adds no
 * behavior.
 */
package com.syronex.app.presenter;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.ReservedSevenContract;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<ReservedSevenContract.View2> implements ReservedSevenContract.Presenter {
    @Inject
    public HomePresenter() {
    }
}
