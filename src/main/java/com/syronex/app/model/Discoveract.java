/*
 * Wraps a list of activity entries for a list that mixes layouts. Each entry carries its layout
 * type, ids, club, text, images, counts and a timestamp. The constructor fixes the layout type,
 * and every other field has a setter, so code can build and fill entries entirely by itself.
 */
package com.syronex.app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class Discoveract {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean implements MultiItemEntity {

        private int itemType;
        private int id;
        private int userId;
        /**
         * clubId is boxed and may be null, while userId is a primitive that reads 0 when unset.
         */
        private Integer clubId;
        private String clubName;
        private String content;
        private String displayText;
        /**
         * distance and totalRewardStr are Strings, so nothing here parses or formats them.
         */
        private String distance;
        private String imagePath;
        private List<String> images;
        private String nickname;
        private String totalRewardStr;
        private long timestamp;
        private int totalComment;
        private int totalThumbsup;

        /**
         * Declaring this constructor removes the implicit no-argument one, so every new entry must
         * name its layout type. itemType has no setter, so it cannot change afterwards.
         */
        public ContentBean(int itemType) {
            this.itemType = itemType;
        }

        /**
         * Meets the MultiItemEntity contract; new ContentBean(2) reports 2 for the whole life of
         * the object.
         */
        public int getItemType() {
            return itemType;
        }

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public Integer getClubId() {
            return clubId;
        }

        public String getClubName() {
            return clubName;
        }

        public String getContent() {
            return content;
        }

        public String getDisplayText() {
            return displayText;
        }

        public String getDistance() {
            return distance;
        }

        public String getImagePath() {
            return imagePath;
        }

        public List<String> getImages() {
            return images;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTotalRewardStr() {
            return totalRewardStr;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public int getTotalComment() {
            return totalComment;
        }

        public int getTotalThumbsup() {
            return totalThumbsup;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setClubId(Integer clubId) {
            this.clubId = clubId;
        }

        public void setClubName(String clubName) {
            this.clubName = clubName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDisplayText(String displayText) {
            this.displayText = displayText;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        /**
         * Stores the given list reference, so later changes to that list show through this entry.
         */
        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setTotalRewardStr(String totalRewardStr) {
            this.totalRewardStr = totalRewardStr;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setTotalComment(int totalComment) {
            this.totalComment = totalComment;
        }

        /**
         * totalThumbsup and totalComment are plain ints that read 0 until set.
         */
        public void setTotalThumbsup(int totalThumbsup) {
            this.totalThumbsup = totalThumbsup;
        }
    }
}
