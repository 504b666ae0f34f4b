/*
 * Pairs a view that receives a list of NearbyScene.DataBean with a presenter whose loadScenes
 * request takes no arguments.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.NearbyScene;

import java.util.List;

public interface NearbySceneContract {
    interface View2 extends BaseContract.View2 {
        void showScenes(List<NearbyScene.DataBean> dataBeans);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void loadScenes();
    }
}
