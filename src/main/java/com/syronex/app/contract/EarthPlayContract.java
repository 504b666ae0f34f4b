/*
 * Declares a View2 with three callbacks, which take an EarthPlay, a HotCity and a Regions, and a
 * Presenter typed on it with three no-argument loads. Regions is the same model that
 * RegionContract's view receives.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.EarthPlay;
import com.syronex.app.model.HotCity;
import com.syronex.app.model.Regions;

public interface EarthPlayContract {

    interface View2 extends BaseContract.View2 {

        void showEarthPlay(EarthPlay earthPlay);

        void showHotCity(HotCity hotCity);

        void showRegionList(Regions regionList);
    }

    interface Presenter extends BaseContract.Presenter<View2> {

        void loadEarthPlay();

        void loadHotCity();

        void loadRegionList();
    }
}
