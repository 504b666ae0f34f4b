/*
 * Declares the callbacks a view exposes and the six requests its presenter accepts. The callbacks
 * cover a message string, a UserInfo, an Inviter, a list of Acquisition.ContentBean, a bind
 * confirmation and a CardBuddyLimit.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.Acquisition;
import com.syronex.app.model.CardBuddyLimit;
import com.syronex.app.model.Inviter;
import com.syronex.app.model.UserInfo;

import java.util.List;

public interface AcquisitionContract {
    interface View2 extends BaseContract.View2 {
        void showMessage(String s);

        void onUserInfoLoaded(UserInfo userInfo);

        void showInviter(Inviter inviter);

        void showInvitationList(List<Acquisition.ContentBean> list);

        void onBindSuccess();

        void onBuddyLimitLoaded(CardBuddyLimit cardBuddyLimit);
    }

    /**
     * The type argument ties this presenter to AcquisitionContract.View2 rather than to another
     * contract's view.
     */
    interface Presenter extends BaseContract.Presenter<View2> {
        void loadDetail();

        void loadPending();

        void loadAcquisition(int i, int num);

        void loadSummary();

        void bindInvite(String id);

        void loadReward();
    }
}
