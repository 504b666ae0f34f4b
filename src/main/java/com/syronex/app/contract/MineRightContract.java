/*
 * Its View2 also receives a MineLeft, the same model MineLeftContract uses. Its Presenter's only
 * request takes three ints.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.MineLeft;

public interface MineRightContract {

    interface View2 extends BaseContract.View2 {

        void showMineRight(MineLeft mineLeft);
    }

    interface Presenter extends BaseContract.Presenter<View2> {

        void loadMineRight( int userId,  int viewCount,  int shareCount);
    }
}
