/*
 * Adds nothing to BasePresenter beyond an @Inject no-argument constructor, so Dagger can supply it
 * to ReservedFiveContract screens.
 */
package com.syronex.app.presenter;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.ReservedFiveContract;

import javax.inject.Inject;

public class PlaceholderPresenterB extends BasePresenter<ReservedFiveContract.View2> implements
        ReservedFiveContract.Presenter {

  @Inject
  public PlaceholderPresenterB() {

  }
}
