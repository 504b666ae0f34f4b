/*
 * Declares a View2 with three callbacks that each receive a UserInfo, and a Presenter typed on it
 * whose three requests each take a single string.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.UserInfo;

public interface UserInfoEditContract {

    interface View2 extends BaseContract.View2 {

        void showNicknameUpdated(UserInfo userInfo);

        void showSignatureUpdated(UserInfo userInfo);

        void showAvatarUpdated(UserInfo userInfo);
    }

    interface Presenter extends BaseContract.Presenter<View2> {

        void updateNickname(String nickname);

        void updateSignature(String signature);

        void updateAvatarUrl(String avatarUrl);
    }
}
