/*
 * Declares a View2 with two list callbacks, one for DiscoveryTab.DataBean and one for
 * NaviLabel.DataBean, and a Presenter typed on it with two no-argument requests.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.DiscoveryTab;
import com.syronex.app.model.NaviLabel;

import java.util.List;

/**
 * description：探索Tab接口
 */
public interface DiscoveryTabContract {

    interface View2 extends BaseContract.View2 {

        void showDiscoveryTabs(List<DiscoveryTab.DataBean> datas);

        void showNaviLabels(List<NaviLabel.DataBean> data);
    }

    /**
     * An empty subinterface of View2, so its implementations also satisfy the Presenter's type
     * parameter.
     */
    interface View extends View2 {
    }

    interface Presenter extends BaseContract.Presenter<View2> {

        void requestTabs();

        void requestLabels();
    }
}
