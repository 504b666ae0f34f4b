/*
 * Pairs a view that receives a page of Acquisition.ContentBean items and an Account with a
 * presenter that requests those pages and the account balance.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.Account;
import com.syronex.app.model.Acquisition;

import java.util.List;

public interface AccountAcquisitionContract {
    interface View2 extends BaseContract.View2 {
        void showAcquisitions(List<Acquisition.ContentBean> contentBeans);
        void getAccountSuccess(Account account);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void loadAcquisitions(int pageIndex, int pageSize);
        void fetchAccountBalance();
    }
}
