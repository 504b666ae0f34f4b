/*
 * Presenter for EmptyContract17's view with nothing beyond BasePresenter; Dagger builds it through
 * its empty constructor.
 */
package com.syronex.app.presenter;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.EmptyContract17;

import javax.inject.Inject;

public class TypePresenter extends BasePresenter<EmptyContract17.View2> implements EmptyContract17.Presenter {

    @Inject
    public TypePresenter() {
    }

}
