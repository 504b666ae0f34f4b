/*
 * Presenter for the EmptyContract9 view that only inherits BasePresenter; the injectable
 * constructor lets Dagger create it.
 */
package com.syronex.app.presenter;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.EmptyContract9;

import javax.inject.Inject;

public class PlaceholderPresenter extends BasePresenter<EmptyContract9.View2> implements EmptyContract9.Presenter {

    @Inject
    public PlaceholderPresenter() {
    }
}
