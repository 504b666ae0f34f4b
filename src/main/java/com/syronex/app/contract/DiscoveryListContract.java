/*
 * Declares a View2 that receives Discovery.ContentBean items and a Presenter typed on it with one
 * filtering request.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.Discovery;

import java.util.List;

public interface DiscoveryListContract {

    interface View2 extends BaseContract.View2 {

        void showFilteredDiscovery(List<Discovery.ContentBean> data);
    }

    interface Presenter extends BaseContract.Presenter<View2> {

        /**
         * time is a boxed Integer and may be null. discoveryDetailId is a String, while the other
         * ids are ints.
         */
        void loadDiscoveryByFilter(Integer time, int discoveryId, int categoryId, String discoveryDetailId);
    }
}
