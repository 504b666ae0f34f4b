/*
 * Declares a View2 that receives a list of Bill.ContentBean and a Presenter, typed on that View2,
 * that loads bills by limit and topicId.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.Bill;

import java.util.List;

/**
 * 账单
 */
public interface BillListContract {

    interface View2 extends BaseContract.View2 {
        void showBills(List<Bill.ContentBean> data);
    }

    interface Presenter extends BaseContract.Presenter<View2> {

        void loadBills(int limit, int topicId);
    }
}
