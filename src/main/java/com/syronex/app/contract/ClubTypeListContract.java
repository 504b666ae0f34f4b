/*
 * Declares a View2 that receives ClubType.DataBean items and a Presenter typed on it whose only
 * request, loadTypes, takes no arguments.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.ClubType;

import java.util.List;

/**
 * 社团类型列表
 */

public interface ClubTypeListContract {

    interface View2 extends BaseContract.View2 {

        void showTypes(List<ClubType.DataBean> data);
    }

    interface Presenter extends BaseContract.Presenter<View2> {

        void loadTypes();

    }
}
