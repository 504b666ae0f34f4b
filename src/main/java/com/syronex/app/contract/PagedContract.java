/*
 * Pairs a view whose loaded and empty page callbacks carry no data with a presenter that loads or
 * refreshes by an int.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;

public interface PagedContract {
    interface View2 extends BaseContract.View2 {
        void showPageLoaded();

        void showPageEmpty();
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void loadPage(int page);

        void refreshPage(int pageSize);
    }
}
