/*
 * Holds a list of comment notices. Each notice has an activity id, two user ids, a nickname, an
 * image path, the comment text and a long timestamp.
 */
package com.syronex.app.model;

import java.util.List;

public class NoticeComment {

    /**
     * There are no setters, so getContent returns null unless the field has been assigned outside
     * this class.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private int activityId;
        private int userId;
        private int commentUserId;
        private String nickname;
        private String imagePath;
        private String content;
        private long timestamp;

        public int getActivityId() {
            return activityId;
        }

        public int getUserId() {
            return userId;
        }

        public int getCommentUserId() {
            return commentUserId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getContent() {
            return content;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }
}
