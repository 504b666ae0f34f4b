/*
 * Declares a View2 with an Upload callback and two no-argument callbacks, and a Presenter typed on
 * it with three requests. These take a list of paths, a photo submission of five arguments, or an
 * int id.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.Upload;

import java.util.List;

public interface ImageUploadContract {

    interface View2 extends BaseContract.View2 {
        void showPhotoUploadResult(Upload upload);
        void showPhotoDeleted();
        void showPhotoSaved();
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void uploadPhotos(List<String> paths);
        void submitPhotoInfo(int thumbnailUrl, String title, String type, List<String> thumbnailTag, String photoInfo);
        void deleteTask(int id);
    }

}
