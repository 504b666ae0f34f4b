/*
 * Injectable presenter binding EmptyContract14's view type to BasePresenter; it declares no fields
 * or methods.
 */
package com.syronex.app.presenter;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.EmptyContract14;

import javax.inject.Inject;

public class SearchPresenter extends BasePresenter<EmptyContract14.View2> implements EmptyContract14.Presenter {
    @Inject
    public SearchPresenter() {
    }
}
