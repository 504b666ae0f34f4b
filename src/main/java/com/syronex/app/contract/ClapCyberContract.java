/*
 * Declares a view that displays a Clap and a Cyber, and a presenter with two argument-free
 * requests, fetchCyber and clap.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.Clap;
import com.syronex.app.model.Cyber;

public interface ClapCyberContract {
    interface View2 extends BaseContract.View2 {
        void showClap(Clap clap);
        void showCyber(Cyber cyber);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void fetchCyber();
        void clap();
    }
}
