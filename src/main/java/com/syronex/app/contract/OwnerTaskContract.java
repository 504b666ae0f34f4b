/*
 * Pairs a view that shows a list of owner task entries with a presenter that loads them by status,
 * category, sort and sort field.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.OwnerTask;

import java.util.List;

public interface OwnerTaskContract {

    interface View2 extends BaseContract.View2{
        void showOwnerTasks(List<OwnerTask.DataBean.ContentBean> dataBeanList);
    }

    interface Presenter extends BaseContract.Presenter<View2>{
        void loadOwnerTasks(int status,int category,int sort,int sortField);
    }
}
