/*
 * Pairs a view that has a single showToggled callback with a presenter that updates four booleans
 * in one call. View adds nothing.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;

public interface ToggleContract {
    interface View2 extends BaseContract.View2 {
        void showToggled();
    }

    interface View extends View2 {
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void updateToggles(boolean checked, boolean enable, boolean isChecked, boolean b);
    }
}
