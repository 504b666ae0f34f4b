/*
 * Pairs a view that shows a TaskInfo with a presenter that loads one by an int id. View adds no
 * members.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.TaskInfo;

public interface TaskContract {
    interface View2 extends BaseContract.View2 {
        void showTask(TaskInfo taskInfo);
    }

    interface View extends View2 {
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void loadTask(int id);
    }
}
