/*
 * Wraps a list of user entries, each with an id, nickname, image path, occupation and two flags.
 * Only active and following have setters, so a list item can change in place; for example,
 * following can flip from false to true.
 */
package com.syronex.app.model;

import java.util.List;

public class Fan {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private int userId;
        private String nickname;
        private String imagePath;
        private String occupation;
        private boolean active;
        private boolean following;

        public int getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getOccupation() {
            return occupation;
        }

        public boolean isActive() {
            return active;
        }

        public boolean isFollowing() {
            return following;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public void setFollowing(boolean following) {
            this.following = following;
        }
    }
}
