/*
 * Pairs a view that receives a list of ImageDetail.ContentBean with a presenter whose save request
 * takes width, height and a string. View adds nothing to View2.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.ImageDetail;

import java.util.List;

public interface ImageDetailContract {
    interface View2 extends BaseContract.View2 {
        void showImageDetails(List<ImageDetail.ContentBean> list);
    }

    interface View extends View2 {
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void saveImageDetail(int width, int height, String failure);
    }
}
