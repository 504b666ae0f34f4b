/*
 * Declares a View2 with one no-argument callback and a Presenter typed on it. The request takes a
 * clubId, a string typeId, content and an image list.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;

import java.util.List;

/**
 * description：发布动态接口
 */
public interface PublishContentContract {

    interface View2 extends BaseContract.View2 {
        void showPublishSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View2> {

        void publishContent(int clubId, String typeId, String content, List<String> image);
    }
}
