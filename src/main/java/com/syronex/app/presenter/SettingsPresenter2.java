/*
 * A presenter that declares no requests and only ties EmptyContract11's view type to
 * BasePresenter, with an injectable constructor.
 */
package com.syronex.app.presenter;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.EmptyContract11;

import javax.inject.Inject;

public class SettingsPresenter2 extends BasePresenter<EmptyContract11.View2> implements EmptyContract11.Presenter {

    @Inject
    public SettingsPresenter2() {

    }
}
