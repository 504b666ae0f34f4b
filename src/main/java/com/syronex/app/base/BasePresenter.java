/*
 * Holds the attached view in two fields that attachView2 sets together and detachView2 clears
 * together. After a detach, a presenter must null-check before calling back into the view.
 */
package com.syronex.app.base;

/**
 * Presenter抽象层
 *
 * @param <T> View层
 */
public class BasePresenter<T extends BaseContract.View2> implements BaseContract.Presenter<T> {
    protected T view;
    protected T mView;

    @Override
    public void detachView2() {
        if (view != null) {
            view = null;
            mView = null;
        }
    }

    @Override
    public void attachView2(T view) {
        this.view = view;
        this.mView = view;
    }
}
