/*
 * Pairs a view that shows a ShareClub and a result string with a presenter that loads the
 * ShareClub and shares by an int type. IView adds nothing to View2.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.ShareClub;

public interface ShareClubContract {
    interface View2 extends BaseContract.View2 {
        void showShareClub(ShareClub shareClub);

        void showShareResult(String s);
    }

    interface IView extends View2 {
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void loadShareClub();
        void shareClub(int type);
    }
}
