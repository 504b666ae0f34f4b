/*
 * Injectable presenter binding the mvp package's SettingsContract view type to BasePresenter, with
 * no behavior of its own.
 */
package com.syronex.app.presenter;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.mvp.contract.SettingsContract;

import javax.inject.Inject;

public class MessagePresenter2 extends BasePresenter<SettingsContract.View2> implements SettingsContract.Presenter {
    @Inject
    public MessagePresenter2() {
    }
}
