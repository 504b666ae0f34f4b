/*
 * Declares a View2 that receives PublishBottoms.DataBean items and a Presenter typed on it that
 * fetches them by a string type.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.PublishBottoms;

import java.util.List;

public interface PublishBottomContract {

    interface View2 extends BaseContract.View2 {

        void showPublishBottoms(List<PublishBottoms.DataBean> bottoms);}

    interface Presenter extends BaseContract.Presenter<PublishBottomContract.View2> {

        void fetchBottomsByType(String type);
    }
}
