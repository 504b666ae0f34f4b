/*
 * Declares a View2 that receives one ClubType and a Presenter typed on it with a no-argument
 * loadClubList.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.ClubType;

public interface ClubContract {

    interface View2 extends BaseContract.View2 {
        void showClubTypeDetail(ClubType clubType);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void loadClubList();
    }
}
