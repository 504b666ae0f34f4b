/*
 * Declares a view that shows an Upload and a publish success. Its presenter uploads a string list,
 * and it publishes with two Integers, a context string and a string list.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.Upload;

import java.util.List;

public interface PublishContract {
    interface View2 extends BaseContract.View2 {
        void showUpload(Upload upload);

        void publishSuccess();
    }

    interface View extends View2 {
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void publish(Integer type, Integer notifyVariable, String context, List<String> image);

        void uploadImages(List<String> strings);
    }
}
