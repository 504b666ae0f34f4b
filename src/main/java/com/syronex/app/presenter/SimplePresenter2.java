/*
 * Presenter for EmptyContract6.View2 with no behaviour of its own. It only offers an injectable
 * constructor so Dagger can build it.
 */
package com.syronex.app.presenter;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.EmptyContract6;

import javax.inject.Inject;

public class SimplePresenter2 extends BasePresenter<EmptyContract6.View2> implements EmptyContract6.Presenter {

    @Inject
    public SimplePresenter2() {
    }


}
