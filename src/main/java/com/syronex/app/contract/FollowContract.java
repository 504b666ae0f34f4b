/*
 * Declares a View2 that receives a UserInfo and a Presenter typed on it whose single request takes
 * an int pk.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.UserInfo;

public interface FollowContract {

    interface View2 extends BaseContract.View2 {

        void showFollowUser(UserInfo userInfo);
    }

    interface Presenter extends BaseContract.Presenter<View2> {

        void toggleFollow(int pk);
    }
}
