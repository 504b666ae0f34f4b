/*
 * An injectable presenter for EmptyContract5 that adds nothing beyond BasePresenter.
 */
package com.syronex.app.presenter;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.EmptyContract5;

import javax.inject.Inject;

public class SimplePresenter extends BasePresenter<EmptyContract5.View2> implements EmptyContract5.Presenter {

    @Inject
    public SimplePresenter() {
    }
}
