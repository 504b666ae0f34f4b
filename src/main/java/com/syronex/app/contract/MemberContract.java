/*
 * Declares a View2 with two callbacks that each receive a UserInfo, and a Presenter typed on it.
 * One request takes no arguments and the other takes a search string.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.UserInfo;

/***
 * 添加会员时
 * 1.查看有什么人关注了我，
 * 2.或者搜索会员
 */

public interface MemberContract {

    interface View2 extends BaseContract.View2 {
        void showFollowers(UserInfo userInfo);

        void showMemberInfo(UserInfo custId);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void requestFollowers();

        void searchMember(String search);
    }
}
