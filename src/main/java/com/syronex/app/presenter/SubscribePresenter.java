/*
 * Ties BasePresenter to EmptyContract12's View2 and declares only an injectable no-argument
 * constructor.
 */
package com.syronex.app.presenter;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.EmptyContract12;

import javax.inject.Inject;

public class SubscribePresenter extends BasePresenter<EmptyContract12.View2> implements EmptyContract12.Presenter {

    @Inject
    public SubscribePresenter() {
    }

}
