/*
 * Holds a list of income entries. Each entry gives an image path and three figures that are kept
 * as strings: a donation amount, a total income and a percentage.
 */
package com.syronex.app.model;

import java.util.List;

public class RewardInCome {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String imagePath;
        /**
         * These figures are stored as text, so nothing in this class parses or formats them.
         */
        private String donationAmtStr;
        private String totalIncomeStr;
        private String percentageStr;

        public String getImagePath() {
            return imagePath;
        }

        public String getDonationAmtStr() {
            return donationAmtStr;
        }

        public String getTotalIncomeStr() {
            return totalIncomeStr;
        }

        public String getPercentageStr() {
            return percentageStr;
        }
    }
}
