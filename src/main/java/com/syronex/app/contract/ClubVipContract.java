/*
 * Declares a view that displays a ClubDk, a GetRoomId, a joined state and a list of
 * ClubVIP.ContentBean. Its presenter has four requests, and each of them takes only int arguments.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.ClubDk;
import com.syronex.app.model.ClubVIP;
import com.syronex.app.model.GetRoomId;

import java.util.List;

public interface ClubVipContract {
    interface View2 extends BaseContract.View2 {
        void showClubDk(ClubDk clubDk);

        void showRoomId(GetRoomId roomId);

        void showJoined();

        void showVipList(List<ClubVIP.ContentBean> list);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void checkInClub(int clubId);

        void fetchClubMembers(int role, int state, int passage);

        void joinClub(int clubId);

        void fetchClubChatRoom(int clubId);
    }
}
