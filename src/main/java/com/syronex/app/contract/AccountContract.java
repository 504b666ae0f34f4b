/*
 * Declares a View2 with three void callbacks, one of them receiving a UserInfo, and a Presenter
 * typed on that View2 with three requests whose arguments are plain ints and strings.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.UserInfo;

public interface AccountContract {

    interface View2 extends BaseContract.View2 {
        void showBindSuccess();
        void showAccountInfo(UserInfo userInfo);
        void showAccountRemoved();
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void fetchUserSummary(int type);
        void bindAccount(int discoveryId, String name, int categoryId, String extraInfo1);
        void blockBuddy(String verCode);
    }
}
