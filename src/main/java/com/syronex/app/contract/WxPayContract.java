/*
 * Pairs a view that shows a WxPay with a presenter that pays an order by an int id, a userId
 * string and a type string. IView adds nothing to View2.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.WxPay;

public interface WxPayContract {
    interface View2 extends BaseContract.View2 {
        void showWxPay(WxPay wxPay);
    }

    interface IView extends View2 {
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void payOrder(int id, String userId, String type);
    }
}
