/*
 * Declares a View2 with twelve callbacks and a Presenter typed on it with eleven requests. Five
 * callbacks carry data: a ClubDk, a ClubDetailInfo, a list of Discovery.ContentBean, a TaskInfo
 * and a GetRoomId. The other seven take no arguments. Each request takes one or two arguments,
 * except loadClubPage, which takes three.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.ClubDetailInfo;
import com.syronex.app.model.ClubDk;
import com.syronex.app.model.Discovery;
import com.syronex.app.model.GetRoomId;
import com.syronex.app.model.TaskInfo;

import java.util.List;

/**
 * 社团详情合约层
 */
public interface ClubDetailContract {

    interface View2 extends BaseContract.View2 {

        void showClubDk(ClubDk clubDk);

        void showJoinSuccess();

        void showQuitSuccess();

        void showClubDetail(ClubDetailInfo clubDetailPk);

        void showClubMembers(List<Discovery.ContentBean> content);


        void showTaskInfo(TaskInfo taskInfo);

        void showRoomInfo(GetRoomId roomInfo);

        void showQuitSuccessFromLike();

        void showApproveSuccess();

        void showRejectSuccess();

        void showRemoveSuccess();

        void showPostImageSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View2> {

        /**
         * Takes three ints in this order: pk, typeId, roomId.
         */
        void loadClubPage(int pk, int typeId, int roomId);

        void thumbsUp(int labelId);

        void closeActivity(String content);

        /**
         * This is the only request here that takes a list. It passes file strings together with
         * the conversationId int.
         */
        void uploadClubImages(int conversationId, List<String> file);

        void cancelThumbsUp(int custId);

        void joinClub(int clubId);

        void quitClub(int clubId);

        void fetchClubChatRoom(int custId1);

        void checkInClub(int custId1);

        void fetchClubDetail(int custId);

        void fetchActiveTask(int clubId);
    }
}
