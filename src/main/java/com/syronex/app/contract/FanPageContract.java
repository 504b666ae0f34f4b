/*
 * Has the same shape as FanListContract. View2 has two callbacks taking a custId int and one
 * taking a Fan.ContentBean list, and the Presenter has three requests that each take two ints.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.Fan;

import java.util.List;

public interface FanPageContract {

    interface View2 extends BaseContract.View2 {

        void onFollowSuccess(int custId);

        void onUnfollowSuccess(int custId);

        void showFans(List<Fan.ContentBean> data);
    }

    interface Presenter extends BaseContract.Presenter<View2> {

        void followUser( int custId,  int custId1);

        void unfollowUser( int custId,  int custId1);

        void loadUserFans( int pk,  int type);
    }
}
