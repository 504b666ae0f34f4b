/*
 * Pairs a view that displays a BindInvite with a presenter whose single request, loadInvite, takes
 * no arguments.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.BindInvite;

public interface BindInviteContract {
    interface View2 extends BaseContract.View2 {
        void showBindInvite(BindInvite bindInvite);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void loadInvite();
    }
}
