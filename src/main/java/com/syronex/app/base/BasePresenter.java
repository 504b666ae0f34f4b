package com.syronex.app.base;

/**
 * Presenter抽象层
 *
 * @param <T> View层
 */
public class BasePresenter<T extends BaseContract.View2> implements BaseContract.Presenter<T> {
    protected T view;

    @Override
    public void detachView2() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void attachView2(T view) {
        this.view = view;
    }
}
