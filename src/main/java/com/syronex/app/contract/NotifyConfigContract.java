/*
 * Declares a view that shows a UserInfo, an updated UserInfo, a NotifyConfig and a logged-out
 * state. Its presenter fetches the config and the profile, updates the avatar by userid, and logs
 * out.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.NotifyConfig;
import com.syronex.app.model.UserInfo;

public interface NotifyConfigContract {

    interface View2 extends BaseContract.View2 {
        void showUser(UserInfo user);

        void showLoggedOut();

        void showUserUpdated(UserInfo user);

        void showConfig(NotifyConfig config);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void fetchNotifyConfig();

        void updateProfileAvatar(String userid);

        void logout();

        void fetchUserProfile();
    }
}
