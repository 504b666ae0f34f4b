/*
 * Pairs a view that displays a Roger model with a presenter that accepts submitted text content.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.Roger;

public interface RogerContract {

    interface View2 extends BaseContract.View2 {
        void showRogerInfo(Roger roger);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void submitContent(String content);
    }
}
