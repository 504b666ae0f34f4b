/*
 * Holds a page of feed entries and a total count. Each entry is read-only except for the thumbs-up
 * count and two boxed flags, which have setters so they can change in place. An entry's layout
 * type is not stored; it is computed from the image list on every call.
 */
package com.syronex.app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * content 为动态列表，totalElements 为总条数
 */
public class Discovery {

    private List<ContentBean> content;
    /**
     * totalElements is stored on its own and is not computed from content, so the two can differ.
     */
    private int totalElements;

    public List<ContentBean> getContent() {
        return content;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public static class ContentBean implements MultiItemEntity {

        private int activityId;
        private int userId;
        /**
         * clubId is boxed and may be null, while ownerId and userId are primitives that read 0
         * when unset.
         */
        private Integer clubId;
        private String clubName;
        private int ownerId;
        private String nickname;
        private String imagePath;
        private String content;
        private List<String> images;
        /**
         * width and height are plain ints that read 0 when unset, so any ratio computed from them
         * must guard against division by zero.
         */
        private int width;
        private int height;
        private long timestamp;
        private int index;
        private int taskId;
        private String taskName;
        private String tieImage;
        private int totalComment;
        private int totalInvestors;
        private String totalRewardStr;
        private int totalThumbsup;
        /**
         * alreadyThumpsup and clubJoined are boxed Booleans and may be null. Using the getter
         * result in an if unboxes it, which throws NullPointerException when the value is null.
         * alreadyDonated, clubDismissed and theme are primitives and read false instead.
         */
        private Boolean alreadyThumpsup;
        private Boolean clubJoined;
        private boolean alreadyDonated;
        private boolean clubDismissed;
        private boolean theme;

        /**
         * 列表按图片张数（0-9）选择布局
         */
        public int getItemType() {
            // Worked cases: null images give 0, an empty list gives 0, and three images give 3.
            // The value is not clamped, so twelve images give 12.
            return images == null ? 0 : images.size();
        }

        public int getActivityId() {
            return activityId;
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

        public int getOwnerId() {
            return ownerId;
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

        public List<String> getImages() {
            return images;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public int getIndex() {
            return index;
        }

        public int getTaskId() {
            return taskId;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getTieImage() {
            return tieImage;
        }

        public int getTotalComment() {
            return totalComment;
        }

        public int getTotalInvestors() {
            return totalInvestors;
        }

        public String getTotalRewardStr() {
            return totalRewardStr;
        }

        public int getTotalThumbsup() {
            return totalThumbsup;
        }

        public Boolean getAlreadyThumpsup() {
            return alreadyThumpsup;
        }

        public Boolean getClubJoined() {
            return clubJoined;
        }

        public boolean isAlreadyDonated() {
            return alreadyDonated;
        }

        public boolean isClubDismissed() {
            return clubDismissed;
        }

        public boolean isTheme() {
            return theme;
        }

        public void setTotalThumbsup(int totalThumbsup) {
            this.totalThumbsup = totalThumbsup;
        }

        /**
         * Accepts null as well as true or false, and null puts the flag back to the state where
         * unboxing throws.
         */
        public void setAlreadyThumpsup(Boolean alreadyThumpsup) {
            this.alreadyThumpsup = alreadyThumpsup;
        }

        public void setClubJoined(Boolean clubJoined) {
            this.clubJoined = clubJoined;
        }
    }
}
