/*
 * Declares a View2 and a Presenter typed on it, each with seven methods. Four of the callbacks
 * carry a CheckVersion, an IsNotice, a UserInfo or an Account, and three take no arguments. Four
 * of the requests take no arguments.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.Account;
import com.syronex.app.model.CheckVersion;
import com.syronex.app.model.IsNotice;
import com.syronex.app.model.UserInfo;

import java.util.List;

/**
 * 首页接口
 */
public interface HomeContract {

    interface View2 extends BaseContract.View2 {

        void checkVersionSuccess(CheckVersion checkVersion);

        void checkRegisterImSuccess(IsNotice isNotice);

        void publishSuccess();

        void postDeviceSuccess();

        void getCommonSummarySuccess(UserInfo userInfo);//用户摘要

        void getAccountSuccess(Account account);//账户详情

        void publishClubSuccess();

    }

    interface Presenter extends BaseContract.Presenter<View2> {

        void checkVersion();

        void checkRegisterIm();

        void registerDevice(String typeId);

        void fetchAccountBalance();


        /**
         * clubId is boxed and may be null, while cateId is a plain int. fileUrl is a list of
         * strings.
         */
        void publishClub(Integer clubId,
                              int cateId,
                              String contentData,
                              List<String> fileUrl);

        /**
         * Differs from publishClub in that labelId is a boxed Integer too, so both ids here may be
         * null.
         */
        void publishActivity(Integer clubId,
                                  Integer labelId,
                                  String contentData,
                                  List<String> fileUrl);

        void fetchSummary();
    }
}
