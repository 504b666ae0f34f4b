/*
 * Declares a View2 that receives NaviLabel.DataBean items and a Presenter typed on it whose
 * loadNaviLabels takes no arguments.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.NaviLabel;

import java.util.List;

public interface NaviLabelContract {

    interface View2 extends BaseContract.View2 {

        void showLabels(List<NaviLabel.DataBean> navLabelsList);
    }

    interface Presenter extends BaseContract.Presenter<View2> {


        void loadNaviLabels();
    }
}
