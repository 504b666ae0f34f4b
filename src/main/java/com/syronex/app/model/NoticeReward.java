/*
 * Holds a list of reward notices, each giving a nickname, an image path, an amount and a long
 * timestamp.
 */
package com.syronex.app.model;

import java.util.List;

public class NoticeReward {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String nickname;
        private String imagePath;
        /**
         * The amount is a double, so sums of amounts can carry binary rounding error.
         */
        private double amount;
        private long timestamp;

        public String getNickname() {
            return nickname;
        }

        public String getImagePath() {
            return imagePath;
        }

        public double getAmount() {
            return amount;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }
}
