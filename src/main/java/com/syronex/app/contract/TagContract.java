/*
 * Declares a View2 that receives plain string tags and a Presenter typed on it taking regionId and
 * labelId.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;

import java.util.List;

public interface TagContract {

    interface View2 extends BaseContract.View2 {
        void showTags(List<String> tagList);
    }

    interface Presenter extends BaseContract.Presenter<View2> {

        void loadTags(int regionId, int labelId);
    }
}
