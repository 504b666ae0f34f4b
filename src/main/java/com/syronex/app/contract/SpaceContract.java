/*
 * Declares a view that shows a SpaceForImage and a list of SpaceForText.DataBean. Its presenter
 * loads by a single key string or by a list of content strings.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.SpaceForImage;
import com.syronex.app.model.SpaceForText;

import java.util.List;

public interface SpaceContract {
    interface View2 extends BaseContract.View2 {
        void showSpaceImage(SpaceForImage spaceForImage);
        void showSpaceText(List<SpaceForText.DataBean> dataBeans);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void loadSpaceByKeyword(String key);
        void loadSpaceTags(List<String> contents);
    }
}
