/*
 * Holds a list of feed entries, each a ContentBean with author, club, task, text, image and
 * counter fields plus several view flags. ContentBean implements the MultiItemEntity interface
 * from BaseRecyclerViewAdapterHelper, so a multi-type adapter from that library can call
 * getItemType on each entry to choose its layout. The outer class keeps the list by reference
 * without copying it, and getContent returns null until setContent is called. Each setter changes
 * only its own field, and no method works out one value from another.
 */
package com.syronex.app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ThemeDetail {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Entry type for the list above; its itemType field defaults to 0, which equals NULL_IMG.
     */
    public static class ContentBean implements MultiItemEntity {

        /**
         * Values run from 0 through 9, and each one equals the count spelled in its name; for
         * example, THREE_IMG is 3.
         */
        public static final int NULL_IMG = 0;
        public static final int ONE_IMG = 1;
        public static final int TWO_IMG = 2;
        public static final int THREE_IMG = 3;
        public static final int FOUR_IMG = 4;
        public static final int FIVE_IMG = 5;
        public static final int SIX_IMG = 6;
        public static final int SEVEN_IMG = 7;
        public static final int EIGHT_IMG = 8;
        public static final int NINE_IMG = 9;

        private int activityId;
        private String address;
        /**
         * Defaults to false and is independent of thumbsupCount: setAlreadyThumpsup(true) leaves
         * the count unchanged.
         */
        private boolean alreadyThumpsup;
        private int clubId;
        private boolean clubJoined;
        private String clubName;
        private int commentCount;
        private String content;
        private String displayText;
        /**
         * Kept as a String, so any unit or formatting is part of the value passed to the setter.
         */
        private String distance;
        private String imagePath;
        private String nickname;
        private int taskId;
        private String taskName;
        private int thumbsupCount;
        /**
         * A long, so values above 2147483647 fit here without the overflow an int would suffer.
         */
        private long timestamp;
        private String totalRewardStr;
        private int userId;
        /**
         * Stored and returned by reference and null until setImages runs, so calling size() on the
         * result before then throws NullPointerException.
         */
        private List<String> images;
        // 是否关注过
        private boolean following;
        // 是否是主题
        private boolean isTheme;
        // 是否显示top
        private boolean isShowTop;
        /**
         * Backs getItemType. It changes only through setItemType and is not worked out from
         * images.size().
         */
        private int itemType;
        // 图片宽高
        private int height;
        /**
         * Width, like height, is an int with no range check that defaults to 0.
         */
        private int width;


        public int getActivityId() {
            return activityId;
        }

        public String getAddress() {
            return address;
        }

        public int getClubId() {
            return clubId;
        }

        public String getClubName() {
            return clubName;
        }

        public int getCommentCount() {
            return commentCount;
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

        public int getHeight() {
            return height;
        }

        public String getImagePath() {
            return imagePath;
        }

        public List<String> getImages() {
            return images;
        }

        /**
         * Meets the MultiItemEntity contract by returning the stored itemType unchanged; for
         * example, it returns 3 after setItemType(3).
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public String getNickname() {
            return nickname;
        }

        public int getTaskId() {
            return taskId;
        }

        public String getTaskName() {
            return taskName;
        }

        public int getThumbsupCount() {
            return thumbsupCount;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getTotalRewardStr() {
            return totalRewardStr;
        }

        public int getUserId() {
            return userId;
        }

        public int getWidth() {
            return width;
        }

        public boolean isAlreadyThumpsup() {
            return alreadyThumpsup;
        }

        public boolean isClubJoined() {
            return clubJoined;
        }

        public boolean isFollowing() {
            return following;
        }

        public boolean isShowTop() {
            return isShowTop;
        }

        public boolean isTheme() {
            return isTheme;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAlreadyThumpsup(boolean alreadyThumpsup) {
            this.alreadyThumpsup = alreadyThumpsup;
        }

        public void setClubId(int clubId) {
            this.clubId = clubId;
        }

        public void setClubJoined(boolean clubJoined) {
            this.clubJoined = clubJoined;
        }

        public void setClubName(String clubName) {
            this.clubName = clubName;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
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

        public void setFollowing(boolean following) {
            this.following = following;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * Writes the isShowTop field. JavaBeans introspection derives the property name showTop
         * from this pair of accessors, not isShowTop.
         */
        public void setShowTop(boolean showTop) {
            isShowTop = showTop;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        /**
         * Writes the isTheme field. JavaBeans introspection sees this pair of accessors as a
         * property named theme.
         */
        public void setTheme(boolean theme) {
            isTheme = theme;
        }

        public void setThumbsupCount(int thumbsupCount) {
            this.thumbsupCount = thumbsupCount;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setTotalRewardStr(String totalRewardStr) {
            this.totalRewardStr = totalRewardStr;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
