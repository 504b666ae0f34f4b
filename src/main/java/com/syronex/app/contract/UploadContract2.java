/*
 * Pairs a view that shows an Upload result or a success state with a presenter that uploads image
 * paths and publishes content with a boxed Integer review id.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.Upload;

import java.util.List;

public interface UploadContract2 {
    interface View2 extends BaseContract.View2 {
        void showUpload(Upload upload);

        void showUploadSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void publishUpload(Integer reviewId, List<String> list, String content, int dateType);

        void uploadActivityImages(List<String> list);
    }
}
