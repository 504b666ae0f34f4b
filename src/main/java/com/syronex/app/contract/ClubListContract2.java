/*
 * Declares a view that receives a ClubList and an Account, and a presenter that requests the
 * account balance and requests club pages by page and pageSize.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.Account;
import com.syronex.app.model.ClubList;

public interface ClubListContract2 {
    interface View2 extends BaseContract.View2 {
        void showClubList(ClubList clubList);
        void getAccountSuccess(Account account);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void fetchAccountBalance();
        void loadClubPage(int page, int pageSize);
    }
}
