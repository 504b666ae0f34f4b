/*
 * Injectable presenter that binds ReservedEightContract's view type to BasePresenter and adds no
 * behavior.
 */
package com.syronex.app.presenter;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.ReservedEightContract;

import javax.inject.Inject;

public class FeedPresenter extends BasePresenter<ReservedEightContract.View2> implements ReservedEightContract.Presenter {
    @Inject
    public FeedPresenter() {
    }
}
