/*
 * Pairs a view that shows a list of NaviLabel.DataBean or an empty state with a presenter that
 * loads labels and saves a list of strings.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.NaviLabel;

import java.util.List;

public interface NaviLabelContract2 {
    interface View2 extends BaseContract.View2 {
        void showLabels(List<NaviLabel.DataBean> labels);
        void showEmpty();
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void loadLabels();

        void saveLabels(List<String> labels);
    }
}
