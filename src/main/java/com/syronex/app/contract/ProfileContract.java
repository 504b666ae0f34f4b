/*
 * Declares a View2 with a UserInfo callback and a no-argument one, and a Presenter typed on it.
 * Its requests take either an int or a code string.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.UserInfo;

public interface ProfileContract {

    interface View2 extends BaseContract.View2 {

        void showBindInfo(UserInfo userInfo);

        void showBindDone();

    }

    interface Presenter extends BaseContract.Presenter<View2> {


        void sendCode(int discoveryId);

        void verifyCode(String verCode);
    }
}
