/*
 * Presenter bound to EmptyContract13 that only has an injectable constructor and sends no
 * requests.
 */
package com.syronex.app.presenter;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.EmptyContract13;

import javax.inject.Inject;

public class ClubFeedPresenter extends BasePresenter<EmptyContract13.View2>
    implements EmptyContract13.Presenter {

  @Inject
  public ClubFeedPresenter() {

  }

}
