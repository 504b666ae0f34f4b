/*
 * Declares View2 and Presenter with no members of their own. View extends View2, so any View also
 * satisfies the presenter's type argument.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;

public interface EmptyContract {
    interface View2 extends BaseContract.View2 {

    }

    interface View extends View2 {
    }

    interface Presenter extends BaseContract.Presenter<View2> {

    }
}
