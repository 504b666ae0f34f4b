/*
 * Declares a View2 with a ClubType.DataBean list callback and a no-argument callback, and a
 * Presenter typed on it with two requests.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.ClubType;

import java.util.List;

public interface ClubTypeContract {

    interface View2 extends BaseContract.View2 {

        void showClubTypes(List<ClubType.DataBean> list);

        void showCreateClubSuccess();

    }

    interface Presenter extends BaseContract.Presenter<View2> {

        void loadClubTypes();

        /**
         * Takes eight arguments in a fixed order, with the two booleans last: isPublic comes
         * before requirePass.
         */
        void createClub( int custId,  String name,  int clubType,  String cover,  String desc,  String address,  boolean isPublic,  boolean requirePass);
    }
}
