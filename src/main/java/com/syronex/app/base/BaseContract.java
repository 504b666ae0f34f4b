/*
 * Shared MVP contract. Views expose loading, message, retry and lifecycle-binding hooks, and the
 * base screens attach presenters to such a view and detach them again.
 */
package com.syronex.app.base;

import com.trello.rxlifecycle3.LifecycleTransformer;

public interface BaseContract {

    interface View2 {
        void showLoading();

        void hideLoading();

        void showSuccess(String msg);

        void showFaild(String msg);

        void onRetry();

        void showNoNet();

        <T> LifecycleTransformer<T> bindToLife();
    }

    interface Presenter<T extends View2> {
        void detachView2();

        void attachView2(T view);
    }
}
