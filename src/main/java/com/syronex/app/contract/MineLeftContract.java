/*
 * Declares a View2 that receives a MineLeft and a Presenter typed on it taking current and limit.
 * View adds nothing to View2.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.MineLeft;

public interface MineLeftContract {

    interface View2 extends BaseContract.View2 {

        void showMineLeft(MineLeft mineLeft);
    }

    interface View extends View2 {
    }

    interface Presenter extends BaseContract.Presenter<View2> {

        void loadMineLeft(int current, int limit);
    }
}
