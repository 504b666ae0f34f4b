/*
 * A presenter with no methods of its own that ties EmptyContract2's view and presenter types to
 * BasePresenter for injection.
 */
package com.syronex.app.presenter;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.EmptyContract2;

import javax.inject.Inject;

public class CardPresenter extends BasePresenter<EmptyContract2.View2> implements EmptyContract2.Presenter {

    @Inject
    public CardPresenter() {
    }

}
