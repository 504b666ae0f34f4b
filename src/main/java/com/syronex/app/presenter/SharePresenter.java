/*
 * Presenter for EmptyContract4's view that adds nothing to BasePresenter; Dagger builds it through
 * its empty constructor.
 */
package com.syronex.app.presenter;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.EmptyContract4;

import javax.inject.Inject;

public class SharePresenter extends BasePresenter<EmptyContract4.View2> implements EmptyContract4.Presenter {

    @Inject
    public SharePresenter() {
    }
}
