/*
 * Pairs a view that shows a saved ClubDetailInfo with a presenter whose save request takes url1,
 * url2, url3 and category.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.ClubDetailInfo;

public interface ClubDetailInfoContract {
    interface View2 extends BaseContract.View2 {
        void showSavedClubDetail(ClubDetailInfo clubDetailInfo);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void saveClubDetail(String url1, int url2, String url3, String category);
    }
}
