/*
 * A presenter that declares no requests and only binds EmptyContract8's view type to
 * BasePresenter, with an injectable constructor.
 */
package com.syronex.app.presenter;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.EmptyContract8;

import javax.inject.Inject;

public class MessagePresenter extends BasePresenter<EmptyContract8.View2>
    implements EmptyContract8.Presenter {

    @Inject
    public MessagePresenter() {

    }
}
