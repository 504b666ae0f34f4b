/*
 * Wraps a list of read-only entries, each with a nickname, an image path, display text and a list
 * of photo strings.
 */
package com.syronex.app.model;

import java.util.List;

public class ImageDetail {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String nickname;
        private String imagePath;
        private String displayText;
        /**
         * photos is a list separate from imagePath, and it is null until filled.
         */
        private List<String> photos;

        public String getNickname() {
            return nickname;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getDisplayText() {
            return displayText;
        }

        public List<String> getPhotos() {
            return photos;
        }
    }
}
