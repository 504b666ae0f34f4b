/*
 * Pairs a view that shows a list of PublishBottoms.DataBean and a publish success with a
 * presenter. The presenter loads by a context string and publishes with puid, context and a string
 * list.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.PublishBottoms;

import java.util.List;

public interface PublishBottomsContract {
    interface View2 extends BaseContract.View2 {
        void showBottoms(List<PublishBottoms.DataBean> dataBeans);

        void publishSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void loadBottoms(String context);

        void publishBottoms(Integer puid, String context, List<String> image);
    }
}
