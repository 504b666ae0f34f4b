/*
 * Wraps a list of browse entries; each entry has an id, names, images, a member count and strings
 * for distance and point. Every value is read-only, and content is null until it is filled.
 */
package com.syronex.app.model;

import java.util.List;

public class BrowseList {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private int id;
        private String name;
        private String nickname;
        private String imagePath;
        private String coverImage;
        /**
         * distance and point are kept as text, so this class does no unit conversion or number
         * formatting.
         */
        private String distance;
        private String point;
        private String typeLabel;
        private int totalMembers;
        private List<String> memberImages;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getDistance() {
            return distance;
        }

        public String getPoint() {
            return point;
        }

        public String getTypeLabel() {
            return typeLabel;
        }

        public int getTotalMembers() {
            return totalMembers;
        }

        public List<String> getMemberImages() {
            return memberImages;
        }
    }
}
