/*
 * Pairs a view that shows a UserInfo summary or an empty state with a presenter that loads the
 * summary either with no argument or by a string id.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.UserInfo;

public interface UserSummaryContract2 {
    interface View2 extends BaseContract.View2 {
        void showSummaryEmpty();

        void getCommonSummarySuccess(UserInfo userInfo);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void loadSummary();
        void loadSummaryById(String id);
    }
}
