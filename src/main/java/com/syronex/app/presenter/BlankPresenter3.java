/*
 * A presenter with no behaviour of its own that ties EmptyContract16's view and presenter types to
 * BasePresenter for constructor injection.
 */
package com.syronex.app.presenter;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.EmptyContract16;

import javax.inject.Inject;

public class BlankPresenter3 extends BasePresenter<EmptyContract16.View2> implements EmptyContract16.Presenter {

    @Inject
    public BlankPresenter3() {
    }

}
