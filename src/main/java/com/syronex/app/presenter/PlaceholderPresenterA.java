/*
 * Adds no methods to BasePresenter; it only gives Dagger an @Inject no-argument constructor for
 * EmptyContract3 screens.
 */
package com.syronex.app.presenter;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.EmptyContract3;

import javax.inject.Inject;

public class PlaceholderPresenterA extends BasePresenter<EmptyContract3.View2>
    implements EmptyContract3.Presenter {

  @Inject
  public PlaceholderPresenterA() {
  }
}
