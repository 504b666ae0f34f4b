/*
 * Wraps a list of comment entries. Each entry holds the comment text, the author, a reply nickname
 * and reply id, a balance label and a timestamp. All but one field also have setters, so code can
 * build entries locally.
 */
package com.syronex.app.model;

import java.util.List;

public class Comment {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private int id;
        private String content;
        private String imagePath;
        private String nickname;
        /**
         * commentUserId and replyUid are separate ints, and each reads 0 when absent.
         */
        private int commentUserId;
        private String replyNickname;
        /**
         * replyUid is the only field without a setter, so an entry built in code keeps replyUid at
         * 0 even after replyNickname is set.
         */
        private int replyUid;
        private String starAccountBalanceLabel;
        private long timestamp;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getNickname() {
            return nickname;
        }

        public int getCommentUserId() {
            return commentUserId;
        }

        public String getReplyNickname() {
            return replyNickname;
        }

        public int getReplyUid() {
            return replyUid;
        }

        public String getStarAccountBalanceLabel() {
            return starAccountBalanceLabel;
        }

        public long getTimestamp() {
            return timestamp;
        }

        /**
         * Setters change the entry in place, so every list that holds this object sees the new
         * value.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setCommentUserId(int commentUserId) {
            this.commentUserId = commentUserId;
        }

        public void setReplyNickname(String replyNickname) {
            this.replyNickname = replyNickname;
        }

        public void setStarAccountBalanceLabel(String starAccountBalanceLabel) {
            this.starAccountBalanceLabel = starAccountBalanceLabel;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }
}
