/*
 * Presenter for DefaultContract.View2 with no behaviour of its own. It only offers an injectable
 * constructor so Dagger can build it.
 */
package com.syronex.app.presenter;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.mvp.contract.DefaultContract;

import javax.inject.Inject;

public class DefaultPresenter extends BasePresenter<DefaultContract.View2> implements DefaultContract.Presenter {

    @Inject
    public DefaultPresenter() {
    }


}
