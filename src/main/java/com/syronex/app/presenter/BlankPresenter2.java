/*
 * Presenter for the EmptyContract7 view that adds nothing to BasePresenter; its injectable
 * constructor lets Dagger supply it.
 */
package com.syronex.app.presenter;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.EmptyContract7;

import javax.inject.Inject;

public class BlankPresenter2 extends BasePresenter<EmptyContract7.View2> implements EmptyContract7.Presenter {

    @Inject
    public BlankPresenter2() {
    }
}
