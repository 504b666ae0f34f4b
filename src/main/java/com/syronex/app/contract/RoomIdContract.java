/*
 * Declares a View2 with a GetRoomId callback and three no-argument callbacks, and a Presenter
 * typed on it. Each of its four requests takes a single int id.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.GetRoomId;

/**
 * 获取房间号
 */
public interface RoomIdContract {

    interface View2 extends BaseContract.View2 {


        void showRoomId(GetRoomId getRoomId);

        void showRoomStarted();

        void showRoomStopped();

        void showRoomLeft();
    }

    interface Presenter extends BaseContract.Presenter<View2> {


        void joinLandmark(int discoveryId);

        void fetchLandmarkDetail(int clubId);

        void requestRoomId(int clubId);

        void exitLandmark(int clubId);
    }
}
