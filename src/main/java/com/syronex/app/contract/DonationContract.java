/*
 * Declares a view that shows a Donation, a Donationsum or an empty state. Its presenter loads by
 * id, calculates with a double amount and pays with a double amount.
 */
package com.syronex.app.contract;

import com.syronex.app.base.BaseContract;
import com.syronex.app.model.Donation;
import com.syronex.app.model.Donationsum;

public interface DonationContract {
    interface View2 extends BaseContract.View2 {
        void showDonationEmpty();

        void showDonation(Donation donation);

        void showDonationSum(Donationsum donationsum);
    }

    interface Presenter extends BaseContract.Presenter<View2> {
        void loadDonation(int id);

        void calculateDonation(double amount, int id);
        void payDonation(double amount, int type);
    }
}
