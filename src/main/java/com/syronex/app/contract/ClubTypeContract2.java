/*
 * Declares a view that shows a list of ClubType.DataBean and three states of club creation:
 * creating, created and failed. Its presenter loads and selects types and creates clubs.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.ClubType;

import java.util.List;

public interface ClubTypeContract2 {
    interface View2 extends BaseContract.View2 {
        void showClubTypes(List<ClubType.DataBean> dataBeans);
        void showCreated();
        void showCreateFailed();
        void showCreating();
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void loadClubTypes();
        void selectClubType(int type);
        void loadClubType(int clubId);
        void createClub(int category, String name, int type, String name2, String addr, boolean status);
    }
}
