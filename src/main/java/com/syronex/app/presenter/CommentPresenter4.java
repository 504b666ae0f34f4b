/*
 * Presenter for ReservedOneContract's view that adds nothing to BasePresenter; Dagger creates it
 * through the empty injectable constructor.
 */
package com.syronex.app.presenter;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.ReservedOneContract;

import javax.inject.Inject;

public class CommentPresenter4 extends BasePresenter<ReservedOneContract.View2> implements ReservedOneContract.Presenter {

    @Inject
    public CommentPresenter4() {
    }
}
