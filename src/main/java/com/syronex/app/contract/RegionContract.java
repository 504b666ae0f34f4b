/*
 * Declares a View2 that receives Regions, the same model EarthPlayContract's view receives, and a
 * Presenter typed on it that loads without arguments.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.Regions;

public interface RegionContract {

    interface View2 extends BaseContract.View2 {
        void showRegions(Regions regionList);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void loadRegions();
    }
}
