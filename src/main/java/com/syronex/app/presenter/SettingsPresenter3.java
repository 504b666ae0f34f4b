/*
 * Injectable presenter binding ReservedNineContract's view type to BasePresenter, with no behavior
 * of its own.
 */
package com.syronex.app.presenter;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.ReservedNineContract;

import javax.inject.Inject;

public class SettingsPresenter3 extends BasePresenter<ReservedNineContract.View2> implements ReservedNineContract.Presenter {
    @Inject
    public SettingsPresenter3() {
    }
}
