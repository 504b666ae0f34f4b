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

        void showUserInfo(UserInfo userInfo);

        void showInviter(Inviter inviter);

        void showAcquisitions(List<Acquisition.ContentBean> list);

        void showSubmitted();

        void showCardBuddyLimit(CardBuddyLimit cardBuddyLimit);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void loadUserInfo();

        void loadInviter();

        void loadAcquisitions(int i, int num);

        void loadCardBuddyLimit();

        void submitId(String id);

        void loadData();
    }
}
