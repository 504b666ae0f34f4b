/*
 * Wraps a list of read-only entries, each with an author, images, an amount, a thumbs-up count and
 * a multi-image flag.
 */
package com.syronex.app.model;

import java.util.List;

public class HotContent {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String nickname;
        private String imagePath;
        private List<String> images;
        private double amount;
        private int totalThumbsup;
        /**
         * multipleImages is stored on its own rather than computed from images, so code that reads
         * it does not need to inspect the list.
         */
        private boolean multipleImages;

        public String getNickname() {
            return nickname;
        }

        public String getImagePath() {
            return imagePath;
        }

        public List<String> getImages() {
            return images;
        }

        public double getAmount() {
            return amount;
        }

        public int getTotalThumbsup() {
            return totalThumbsup;
        }

        public boolean isMultipleImages() {
            return multipleImages;
        }
    }
}
