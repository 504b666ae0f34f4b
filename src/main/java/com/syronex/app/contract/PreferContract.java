/*
 * Declares a View2 with two callbacks that each receive a Prefer, and a Presenter typed on it with
 * a no-argument load and a save.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.Prefer;

/**
 * 偏好设置
 */
public interface PreferContract {

    interface View2 extends BaseContract.View2 {
        void showPreferences(Prefer preferPk);
        void showSavedPreferences(Prefer preferPk);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void loadPreferences();
        /**
         * Takes six ints in a fixed order, with minAge placed before maxAge.
         */
        void savePreferences(int pk, int custId, int minAge, int maxAge,
                int cidProvider, int cid);
    }
}
