/*
 * Injectable presenter that ties EmptyContract15's view type to BasePresenter and adds no fields
 * or methods.
 */
package com.syronex.app.presenter;

import com.syronex.app.base.BasePresenter;
import com.syronex.app.contract.EmptyContract15;

import javax.inject.Inject;

public class CarouselPresenter extends BasePresenter<EmptyContract15.View2> implements EmptyContract15.Presenter {
    @Inject
    public CarouselPresenter() {
    }
}
