/*
 * Declares View2 and a Presenter of View2, and neither carries its own methods.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;

public interface EmptyContract16 {
    interface View2 extends BaseContract.View2 {

    }

    interface Presenter extends BaseContract.Presenter<View2> {

    }
}
