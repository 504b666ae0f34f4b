/*
 * Declares a View2 that receives SnapShot.ContentBean items and a Presenter typed on it taking
 * current and limit. View adds nothing to View2.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.SnapShot;

import java.util.List;

public interface SnapShotContract {

    interface View2 extends BaseContract.View2 {
        void showSnapShots(List<SnapShot.ContentBean> snapShots);
    }

    interface View extends View2 {
    }

    interface Presenter extends BaseContract.Presenter<View2> {

        void loadSnapShots(int current, int limit);
    }
}
