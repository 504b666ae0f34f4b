/*
 * Declares a View2 with a ScanSuccess callback and two no-argument callbacks, and a Presenter
 * typed on it. One request parses a result string and the other takes an int id.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.ScanSuccess;

public interface ScanContract {

    interface View2 extends BaseContract.View2 {
        void showScanSuccess(ScanSuccess scanSuccess);

        void showScanFailed();

        void showScanTimeout();
    }

    interface Presenter extends BaseContract.Presenter<View2> {


        void parseScanResult(String result);

        void joinClub(int id);
    }
}
