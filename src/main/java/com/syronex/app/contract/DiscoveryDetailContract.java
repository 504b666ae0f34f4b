/*
 * Declares a View2 that receives a whole Discovery and a Presenter typed on it that requests one
 * by pk, status and keyword.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.Discovery;

public interface DiscoveryDetailContract {

    interface View2 extends BaseContract.View2 {
        void showDiscoveryDetail(Discovery discovery);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void loadDiscoveryDetail(int pk, int status, String keyword);
    }
}
