/*
 * Declares a View2 that receives a Donation or a list of RewardInCome.ContentBean, and a Presenter
 * typed on it with two requests.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.Donation;
import com.syronex.app.model.RewardInCome;

import java.util.List;

/**
 * description：赞赏
 */
public interface RewardContract {

    interface View2 extends BaseContract.View2 {

        void showDonation(Donation donation);

        void showRewardIncome(List<RewardInCome.ContentBean> content);
    }

    interface Presenter extends BaseContract.Presenter<View2> {

        /**
         * Takes three ints in this order: userId, amount, referId. Because amount is an int, it
         * carries no fractional part.
         */
        void submitReward(int userId, int amount, int referId);

        void loadRewardDetail(int limit);
    }

}
