/*
 * Declares a View2 with an Upload callback and a no-argument one, and a Presenter typed on it with
 * two requests.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.Upload;

import java.util.List;

public interface UploadContract {

    interface View2 extends BaseContract.View2 {
        void showUploadResult(Upload upload);
        void showUploadDone();
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void submitImages(List<String> images);
        /**
         * Takes the image list together with an int type, two strings before the list, and content
         * as the last argument.
         */
        void submitUpload(int type, String uploadType, String fileName, List<String> images, String content);
    }
}
